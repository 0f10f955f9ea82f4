package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.versionedparcelable.ParcelImpl;

import coil.memory.MemoryCache;

import com.talvarex.dev.androidtwelvewidgets.data.applications.dto.AppInfo;
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastDay;
import com.talvarex.dev.androidtwelvewidgets.domain.model.ForecastHour;
import com.talvarex.dev.androidtwelvewidgets.domain.model.WeatherIcon;
import com.talvarex.dev.androidtwelvewidgets.domain.model.location.Location;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.LocalPhoto;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidget;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetAspectRatio;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetCycleMode;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetLoopingInterval;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.model.PhotoWidgetSource;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.firebase.messaging.RemoteMessage;
import com.yalantis.ucrop.model.AspectRatio;

import contacts.core.entities.Address;
import contacts.core.entities.Contact;
import contacts.core.entities.Email;
import contacts.core.entities.Event;
import contacts.core.entities.EventDate;
import contacts.core.entities.GroupMembership;
import contacts.core.entities.Im;
import contacts.core.entities.Name;
import contacts.core.entities.NewName;
import contacts.core.entities.NewNote;
import contacts.core.entities.NewOptions;
import contacts.core.entities.NewWebsite;
import contacts.core.entities.Nickname;
import contacts.core.entities.Note;
import contacts.core.entities.Options;
import contacts.core.entities.Organization;
import contacts.core.entities.Phone;
import contacts.core.entities.Photo;
import contacts.core.entities.RawContact;
import contacts.core.entities.Relation;
import contacts.core.entities.SipAddress;
import contacts.core.entities.Website;
import contacts.core.entities.custom.CustomDataCountRestriction;
import contacts.core.entities.custom.ImmutableCustomDataEntityHolder;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class MultiParcelableCreator implements Parcelable.Creator {
    public final int kind;

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: {
                return new ActivityResult[size];
            }
            case 1: {
                return new AppInfo[size];
            }
            case 2: {
                return new AspectRatio[size];
            }
            case 3: {
                return new BadgeState.State[size];
            }
            case 4: {
                return new Contact[size];
            }
            case 5: {
                return new DateValidatorPointForward[size];
            }
            case 6: {
                return new EventDate[size];
            }
            case 7: {
                return new ForecastDay[size];
            }
            case 8: {
                return new ForecastHour[size];
            }
            case 9: {
                return new GroupMembership[size];
            }
            case 10: {
                return new ImmutableCustomDataEntityHolder[size];
            }
            case 11: {
                return new IntentSenderRequest[size];
            }
            case 12: {
                return new LocalPhoto[size];
            }
            case 13: {
                return new Location[size];
            }
            case 14: {
                return new MemoryCache.Key[size];
            }
            case 15: {
                return new Name[size];
            }
            case 16: {
                return new NewName[size];
            }
            case 17: {
                return new NewNote[size];
            }
            case 18: {
                return new NewOptions[size];
            }
            case 19: {
                return new NewWebsite[size];
            }
            case 20: {
                return new Nickname[size];
            }
            case 21: {
                return new Note[size];
            }
            case 22: {
                return new Options[size];
            }
            case 23: {
                return new Organization[size];
            }
            case 24: {
                return new ParcelImpl[size];
            }
            case 25: {
                return new Photo[size];
            }
            case 26: {
                return new PhotoWidget[size];
            }
            case 27: {
                return new PhotoWidgetLoopingInterval[size];
            }
            case 28: {
                return new RawContact[size];
            }
        }
        return new RemoteMessage[size];
    }

    public MultiParcelableCreator(int n) {
        this.kind = n;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0: {
                int readInt = source.readInt();
                return new ActivityResult(source.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(source), readInt);
            }
            case 1: {
                return new AppInfo(source.readString());
            }
            case 2: {
                return new AspectRatio(source);
            }
            case 3: {
                BadgeState.State state = new BadgeState.State(0);
                state.z = 255;
                state.B = -2;
                state.C = -2;
                state.D = -2;
                state.K = Boolean.TRUE;
                state.r = source.readInt();
                state.s = (Integer) source.readSerializable();
                state.t = (Integer) source.readSerializable();
                state.u = (Integer) source.readSerializable();
                state.v = (Integer) source.readSerializable();
                state.w = (Integer) source.readSerializable();
                state.x = (Integer) source.readSerializable();
                state.y = (Integer) source.readSerializable();
                state.z = source.readInt();
                state.A = source.readString();
                state.B = source.readInt();
                state.C = source.readInt();
                state.D = source.readInt();
                state.F = source.readString();
                state.G = source.readString();
                state.H = source.readInt();
                state.J = (Integer) source.readSerializable();
                state.L = (Integer) source.readSerializable();
                state.M = (Integer) source.readSerializable();
                state.N = (Integer) source.readSerializable();
                state.O = (Integer) source.readSerializable();
                state.P = (Integer) source.readSerializable();
                state.Q = (Integer) source.readSerializable();
                state.T = (Integer) source.readSerializable();
                state.R = (Integer) source.readSerializable();
                state.S = (Integer) source.readSerializable();
                state.K = (Boolean) source.readSerializable();
                state.E = (Locale) source.readSerializable();
                state.U = (Boolean) source.readSerializable();
                state.V = (Integer) source.readSerializable();
                return state;
            }
            case 4: {
                long id = source.readLong();
                String name = source.readString();
                int rawContactCount = source.readInt();
                ArrayList<RawContact> rawContacts = new ArrayList<>(rawContactCount);
                int i = 0;
                while (i != rawContactCount) {
                    rawContacts.add(RawContact.CREATOR.createFromParcel(source));
                    ++i;
                }
                return new Contact(id, name, rawContacts, source.readString(), source.readString(), (Date)source.readSerializable(), (Options)((source.readInt() == 0) ? null : ((Object)Options.CREATOR.createFromParcel(source))), (source.readInt() == 0) ? null : Long.valueOf(source.readLong()), (Uri)source.readParcelable(Contact.class.getClassLoader()), (Uri)source.readParcelable(Contact.class.getClassLoader()), (source.readInt() == 0) ? null : Boolean.valueOf(source.readInt() != 0), source.readInt() != 0);
            }
            case 5: {
                return new DateValidatorPointForward(source.readLong());
            }
            case 6: {
                return new EventDate((source.readInt() == 0) ? null : Integer.valueOf(source.readInt()), source.readInt(), source.readInt(), source.readInt() != 0);
            }
            case 7: {
                long id = source.readLong();
                double lat = source.readDouble();
                double lon = source.readDouble();
                double temperature = source.readDouble();
                double feelsLike = source.readDouble();
                String description = source.readString();
                int weatherCode = source.readInt();
                boolean useFahrenheits = source.readInt() != 0;
                boolean isMetric = source.readInt() != 0;
                WeatherIcon icon = WeatherIcon.valueOf(source.readString());
                int hourCount = source.readInt();
                ArrayList<ForecastHour> mutableList = new ArrayList<>(hourCount);
                int j = 0;
                while (j != hourCount) {
                    mutableList.add(ForecastHour.CREATOR.createFromParcel(source));
                    ++j;
                }
                return new ForecastDay(id, lat, lon, temperature, feelsLike, description, weatherCode, useFahrenheits, isMetric, icon, mutableList);
            }
            case 8: {
                long id = source.readLong();
                double lat = source.readDouble();
                double lon = source.readDouble();
                String description = source.readString();
                int weatherCode = source.readInt();
                boolean useFahrenheits = source.readInt() != 0;
                boolean isMetric = source.readInt() != 0;
                WeatherIcon icon = WeatherIcon.valueOf(source.readString());
                return new ForecastHour(id, lat, lon, description, weatherCode, useFahrenheits, isMetric, icon, source.readDouble(), source.readDouble());
            }
            case 9: {
                long id = source.readLong();
                long rawContactId = source.readLong();
                long contactId = source.readLong();
                boolean isPrimary = source.readInt() != 0;
                boolean isSuperPrimary = source.readInt() != 0;
                Long groupSourceId = (source.readInt() == 0) ? null : Long.valueOf(source.readLong());
                boolean isRedacted = source.readInt() != 0;
                return new GroupMembership(id, rawContactId, contactId, isPrimary, isSuperPrimary, groupSourceId, isRedacted);
            }
            case 10: {
                int entityCount = source.readInt();
                ArrayList customDataEntitiesList = new ArrayList<>(entityCount);
                for (int k = 0; k < entityCount; ++k) {
                    customDataEntitiesList.add(source.readParcelable(ImmutableCustomDataEntityHolder.class.getClassLoader()));
                }
                return new ImmutableCustomDataEntityHolder(customDataEntitiesList, CustomDataCountRestriction.valueOf(source.readString()), source.readInt() != 0);
            }
            case 11: {
                Parcelable parcelable = source.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(parcelable);
                IntentSender intentSender = (IntentSender)parcelable;
                Intent intent = (Intent)source.readParcelable(Intent.class.getClassLoader());
                int flagsMask = source.readInt();
                int flagsValues = source.readInt();
                return new IntentSenderRequest(intentSender, intent, flagsMask, flagsValues);
            }
            case 12: {
                String name = source.readString();
                String mimeType = source.readString();
                return new LocalPhoto(name, mimeType, (Uri)source.readParcelable(LocalPhoto.class.getClassLoader()), source.readInt() != 0, source.readLong());
            }
            case 13: {
                int id = source.readInt();
                String name = source.readString();
                String address = source.readString();
                String osmId = source.readString();
                double lat = source.readDouble();
                double lon = source.readDouble();
                Integer zIndex = (source.readInt() == 0) ? null : Integer.valueOf(source.readInt());
                return new Location(id, name, address, osmId, lat, lon, zIndex);
            }
            case 14: {
                String key = source.readString();
                Objects.requireNonNull(key);
                int extraCount = source.readInt();
                Map<String, String> extras = new LinkedHashMap<>(extraCount);
                for (int i = 0; i < extraCount; ++i) {
                    String extraKey = source.readString();
                    Objects.requireNonNull(extraKey);
                    String extraValue = source.readString();
                    Objects.requireNonNull(extraValue);
                    extras.put(extraKey, extraValue);
                }
                return new MemoryCache.Key(key, extras);
            }
            case 15: {
                return new Name(source.readLong(), source.readLong(), source.readLong(), source.readInt() != 0, source.readInt() != 0, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0);
            }
            case 16: {
                return new NewName(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0, source.readInt() != 0);
            }
            case 17: {
                return new NewNote(source.readString(), source.readInt() != 0, source.readInt() != 0);
            }
            case 18: {
                Boolean starred = (source.readInt() == 0) ? null : Boolean.valueOf(source.readInt() != 0);
                Uri uri = (Uri)source.readParcelable(NewOptions.class.getClassLoader());
                Boolean sendToVoicemail = (source.readInt() == 0) ? null : Boolean.valueOf(source.readInt() != 0);
                return new NewOptions(starred, uri, sendToVoicemail, source.readInt() != 0);
            }
            case 19: {
                return new NewWebsite(source.readString(), source.readInt() != 0, source.readInt() != 0);
            }
            case 20: {
                return new Nickname(source.readLong(), source.readLong(), source.readLong(), source.readInt() != 0, source.readInt() != 0, source.readString(), source.readInt() != 0);
            }
            case 21: {
                return new Note(source.readLong(), source.readLong(), source.readLong(), source.readInt() != 0, source.readInt() != 0, source.readString(), source.readInt() != 0);
            }
            case 22: {
                long id = source.readLong();
                Boolean starred = (source.readInt() == 0) ? null : Boolean.valueOf(source.readInt() != 0);
                Uri uri = (Uri)source.readParcelable(Options.class.getClassLoader());
                Boolean sendToVoicemail = (source.readInt() == 0) ? null : Boolean.valueOf(source.readInt() != 0);
                return new Options(id, starred, uri, sendToVoicemail, source.readInt() != 0);
            }
            case 23: {
                return new Organization(source.readLong(), source.readLong(), source.readLong(), source.readInt() != 0, source.readInt() != 0, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readInt() != 0);
            }
            case 24: {
                return new ParcelImpl(source);
            }
            case 25: {
                long id = source.readLong();
                long rawContactId = source.readLong();
                long contactId = source.readLong();
                boolean isSuperPrimary = source.readInt() != 0;
                boolean isPrimary = source.readInt() != 0;
                Long fileId = (source.readInt() == 0) ? null : Long.valueOf(source.readLong());
                boolean isPrivate = source.readInt() != 0;
                return new Photo(id, rawContactId, contactId, isSuperPrimary, isPrimary, fileId, isPrivate);
            }
            case 26: {
                PhotoWidgetSource selectionSource = PhotoWidgetSource.valueOf(source.readString());
                int tagCount = source.readInt();
                LinkedHashSet linkedHashTags = new LinkedHashSet<>(tagCount);
                for (int i = 0; i < tagCount; ++i) {
                    linkedHashTags.add(source.readParcelable(PhotoWidget.class.getClassLoader()));
                }
                int deviceImageCount = source.readInt();
                ArrayList<LocalPhoto> deviceImages = new ArrayList<>(deviceImageCount);
                int i = 0;
                while (i != deviceImageCount) {
                    deviceImages.add(LocalPhoto.CREATOR.createFromParcel(source));
                    ++i;
                }
                int loopInterval = source.readInt();
                boolean visibleForWidgetsAndUnassigned = source.readInt() != 0;
                PhotoWidgetCycleMode cycleMode = (PhotoWidgetCycleMode)source.readParcelable(PhotoWidget.class.getClassLoader());
                PhotoWidgetAspectRatio aspectRatio = PhotoWidgetAspectRatio.valueOf(source.readString());
                String shapeId = source.readString();
                float cornerRadius = source.readFloat();
                float opacity = source.readFloat();
                int horizontalOffset = source.readInt();
                int verticalOffset = source.readInt();
                int padding = source.readInt();
                long timestamp = source.readLong();
                int removedPhotoCount = source.readInt();
                ArrayList<LocalPhoto> removedPhotos = new ArrayList<>(removedPhotoCount);
                for (int j = 0; j != removedPhotoCount; ++j) {
                    removedPhotos.add(LocalPhoto.CREATOR.createFromParcel(source));
                }
                boolean isEnabled = source.readInt() != 0;
                return new PhotoWidget(selectionSource, linkedHashTags, deviceImages, loopInterval, visibleForWidgetsAndUnassigned, cycleMode, aspectRatio, shapeId, cornerRadius, opacity, horizontalOffset, verticalOffset, padding, timestamp, removedPhotos, isEnabled);
            }
            case 27: {
                return new PhotoWidgetLoopingInterval(source.readLong(), (TimeUnit)Enum.valueOf(TimeUnit.class, source.readString()));
            }
            case 28: {
                long id = source.readLong();
                long accountId = source.readLong();
                Account account = (Account)source.readParcelable(RawContact.class.getClassLoader());
                String backingStoreId = source.readString();
                String sourceId = source.readString();
                String readOnly = source.readString();
                int addressCount = source.readInt();
                ArrayList<Address> addresses = new ArrayList<>(addressCount);
                int i = 0;
                while (i != addressCount) {
                    addresses.add(Address.CREATOR.createFromParcel(source));
                    ++i;
                }
                int emailCount = source.readInt();
                ArrayList<Email> emails = new ArrayList<>(emailCount);
                for (int j = 0; j < emailCount; ++j) {
                    emails.add(Email.CREATOR.createFromParcel(source));
                }
                int eventCount = source.readInt();
                ArrayList<Event> events = new ArrayList<>(eventCount);
                for (int j = 0; j < eventCount; ++j) {
                    events.add(Event.CREATOR.createFromParcel(source));
                }
                int groupMembershipCount = source.readInt();
                ArrayList<GroupMembership> groupMemberships = new ArrayList<>(groupMembershipCount);
                for (int j = 0; j < groupMembershipCount; ++j) {
                    groupMemberships.add(GroupMembership.CREATOR.createFromParcel(source));
                }
                int imCount = source.readInt();
                ArrayList<Im> ims = new ArrayList<>(imCount);
                for (int j = 0; j < imCount; ++j) {
                    ims.add(Im.CREATOR.createFromParcel(source));
                }
                Name name = (Name)((source.readInt() == 0) ? null : ((Object)Name.CREATOR.createFromParcel(source)));
                Nickname nickname = (Nickname)((source.readInt() == 0) ? null : ((Object)Nickname.CREATOR.createFromParcel(source)));
                Note note = (Note)((source.readInt() == 0) ? null : ((Object)Note.CREATOR.createFromParcel(source)));
                Options options = (Options)((source.readInt() == 0) ? null : ((Object)Options.CREATOR.createFromParcel(source)));
                Organization organization = (Organization)((source.readInt() == 0) ? null : ((Object)Organization.CREATOR.createFromParcel(source)));
                int phoneCount = source.readInt();
                ArrayList<Phone> phones = new ArrayList<>(phoneCount);
                for (int j = 0; j < phoneCount; ++j) {
                    phones.add(Phone.CREATOR.createFromParcel(source));
                }
                Photo photo = (Photo)((source.readInt() == 0) ? null : ((Object)Photo.CREATOR.createFromParcel(source)));
                int relationCount = source.readInt();
                ArrayList<Relation> relations = new ArrayList<>(relationCount);
                for (int j = 0; j < relationCount; ++j) {
                    relations.add(Relation.CREATOR.createFromParcel(source));
                }
                SipAddress sipAddress = (SipAddress)((source.readInt() == 0) ? null : ((Object)SipAddress.CREATOR.createFromParcel(source)));
                int websiteCount = source.readInt();
                ArrayList<Website> websites = new ArrayList<>(websiteCount);
                for (int j = 0; j < websiteCount; ++j) {
                    websites.add(Website.CREATOR.createFromParcel(source));
                }
                int customDataCount = source.readInt();
                Map<String, ImmutableCustomDataEntityHolder> customDataEntities = new LinkedHashMap<>(customDataCount);
                for (int j = 0; j < customDataCount; ++j) {
                    customDataEntities.put(source.readString(), ImmutableCustomDataEntityHolder.CREATOR.createFromParcel(source));
                }
                return new RawContact(id, accountId, account, backingStoreId, sourceId, readOnly, addresses, emails, events, groupMemberships, ims, name, nickname, note, options, organization, phones, photo, relations, sipAddress, websites, customDataEntities, source.readInt() != 0);
            }
        }
        int end = ContextChecks.readObjectHeader(source);
        Bundle bundle = null;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            // The low 16 bits of a field header hold the field id; field 2 is the message bundle.
            if ((char)header != '\u0002') {
                ContextChecks.skipUnknownField(source, header);
                continue;
            }
            bundle = ContextChecks.createBundle(source, header);
        }
        ContextChecks.ensureAtEnd(source, end);
        return new RemoteMessage(bundle);
    }
}
