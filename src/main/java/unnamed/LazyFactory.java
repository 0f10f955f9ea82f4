/*
 * Bundles many unrelated deferred computations behind one no-argument provider. The integer kind
 * picks a branch in invoke, and the receiver supplies that branch's input, so the kind and the
 * receiver's type must agree or the cast throws. Branches build DAOs for several databases,
 * resolve a saved-state handle, fetch system services, build serialization descriptors, run plain
 * Runnable or Callable work, update layout and animation nodes, and collect the class loader's
 * directory and jar roots by parsing zip central directories. Kinds 25 and 26 leave the switch and
 * return the receiver (26 replaces it first), and unmatched kinds call get on the receiver.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.ComponentName;
import android.media.session.MediaController;
import android.os.Bundle;
import android.view.inputmethod.BaseInputConnection;

import androidx.lifecycle.Lifecycle;

import com.talvarex.dev.androidtwelvewidgets.billing.local.PurchasesDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.location.local.LocationsDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.notifications.local.MediaMetadataDatabase_Impl;
import com.talvarex.dev.androidtwelvewidgets.data.quotes.local.QuotesDB_Impl;
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate;
import com.talvarex.dev.androidtwelvewidgets.widgets.photos.data.PhotoFileStorage;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Pair;

public final class LazyFactory implements ValueProvider {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own cases, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int kind;
    /**
     * Input for the chosen branch, cast to a different type for each kind; a mismatched pair fails
     * with ClassCastException inside invoke.
     */
    public final Object receiver;

    public LazyFactory(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        // The try covers every branch so that checked exceptions from getResources, the zip
        // parsing and Callable.call can leave invoke without being declared or wrapped.
        try {
            int kind = this.kind;
            // Play time stored by kind 24 when the transition holds no animation.
            long fallbackTime = 0L;
            VoidResult done = VoidResult.INSTANCE;
            Object receiver = this.receiver;
            switch (kind) {
                case 0:
                    {
                        // Only a non-null handle is disposed, and either way the branch returns
                        // the shared void result.
                        PendingHandle handle = ((androidx.compose.foundation.lazy.layout.e) receiver).j;
                        if (handle != null) {
                            ViewTreeUtils.dispose(handle);
                        }
                        return done;
                    }
                case 1:
                    {
                        TextInputHost host = (TextInputHost) receiver;
                        // The false argument tells BaseInputConnection that the view is not a full
                        // editor.
                        return new BaseInputConnection(host.view, false);
                    }
                case 2:
                    {
                        LocationsDatabase_Impl impl = (LocationsDatabase_Impl) receiver;
                        // Each call wraps the given database implementation in a fresh DAO; kinds
                        // 3, 14 and 15 follow the same pattern for the other databases.
                        return new LocationDao2(impl);
                    }
                case 3:
                    {
                        MediaMetadataDatabase_Impl impl = (MediaMetadataDatabase_Impl) receiver;
                        return new MediaMetadataDao(impl);
                    }
                // Runs the held action only for its side effects and discards whatever it returns.
                case 4:
                    {
                        ((ActionHolder) receiver).action.invoke();
                        return done;
                    }
                case 5:
                    {
                        EntryState state = ((ParentNode) receiver).state;
                        // The saved-state handle is only available after the entry is attached and
                        // before its lifecycle is destroyed, and each of the two checks rejects
                        // its side with its own message.
                        if (state.attached) {
                            if (state.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                                ParentNode owner = state.owner;
                                ViewModelProviderFactory factory = (ViewModelProviderFactory) state.defaultFactory.getValue();
                                Factory extras = ViewModelSupport.extrasFor(owner);
                                ModelStore viewModelStore = owner.getViewModelStore();
                                DeviceNameInfo provider = new DeviceNameInfo(viewModelStore, factory, extras);
                                ClassRef modelClass = ClassRefs.instance.classRefOf(SavedStateModel.class);
                                // A null qualified name is rejected here rather than used to build
                                // a key, matching the failure message about local and anonymous
                                // classes.
                                String qualifiedName = modelClass.qualifiedName();
                                if (qualifiedName != null) {
                                    // The key is the fixed default-key prefix followed by the
                                    // class name, so repeated calls for the same owner ask its
                                    // store for the same key.
                                    return ((SavedStateModel) provider.getModel(modelClass,
                                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
                                }
                                Failures.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                            } else {
                                Failures.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                            }
                        } else {
                            Failures.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                        }
                        return null;
                    }
                case 6:
                    {
                        String label = (String) receiver;
                        return new LabelHolder(label);
                    }
                case 7:
                    {
                        NotificationListenerServiceUpdate service = (NotificationListenerServiceUpdate) receiver;
                        MediaController controller = NotificationListenerServiceUpdate.mediaController;
                        // The component name pairs the service instance, used as the context, with
                        // the service class itself.
                        return new ComponentName(service, NotificationListenerServiceUpdate.class);
                    }
                case 8:
                    {
                        ItemProvider provider = (ItemProvider) receiver;
                        return new ItemProviderWrapper(provider);
                    }
                case 9:
                    {
                        androidx.room.coroutines.c connection = (androidx.room.coroutines.c) receiver;
                        return connection.r.i(connection.s);
                    }
                case 10:
                    {
                        Object systemService = ((WidgetAlarmScheduler) receiver).context.getSystemService(AlarmManager.class);
                        AlarmManager manager;
                        // getSystemService can return null, and that case is rejected with an
                        // illegal-argument failure instead of being returned.
                        if (systemService != null) {
                            manager = (AlarmManager) systemService;
                        } else {
                            Failures.throwIllegalArgument("Required value was null.");
                            manager = null;
                        }
                        return manager;
                    }
                case 11:
                    {
                        PhotoFileStorage storage = (PhotoFileStorage) receiver;
                        // The directory is the app-private files directory with /widgets appended
                        // to its path string.
                        File file = new File(storage.context.getFilesDir() + "/widgets");
                        // mkdirs also creates missing parents and returns false when the directory
                        // already exists; the result is not checked, so the File is returned in
                        // both cases.
                        file.mkdirs();
                        return file;
                    }
                case 12:
                    {
                        PolymorphicCodec codec = (PolymorphicCodec) receiver;
                        // The descriptor is named kotlinx.serialization.Polymorphic with no type
                        // parameters, and its element builder is a transform over this codec. The
                        // result is wrapped together with the codec's base class.
                        SchemaDescriptor descriptor = IntRanges.buildDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKinds.polymorphic, new TypeDescriptor[0], new JoinTransform(14, codec));
                        ClassRef baseClass = codec.baseClass;
                        return new ContextualDescriptor(descriptor, baseClass);
                    }
                case 13:
                    {
                        UUID uuid = UUID.randomUUID();
                        // Each call yields a different random identifier in the standard
                        // hyphenated 36-character form.
                        return uuid.toString();
                    }
                case 14:
                    {
                        PurchasesDatabase_Impl impl = (PurchasesDatabase_Impl) receiver;
                        return new PurchasesDao(impl);
                    }
                case 15:
                    {
                        QuotesDB_Impl impl = (QuotesDB_Impl) receiver;
                        return new QuotesDao(impl);
                    }
                case 16:
                    {
                        ClassLoaderFiles files = (ClassLoaderFiles) receiver;
                        ClassLoader classLoader = files.classLoader;
                        FileStore fileSystem = files.fileSystem;
                        // An empty resource name asks the class loader for each root it serves
                        // directly. Only URLs with the file protocol are kept, each paired with
                        // the shared file store.
                        Enumeration<URL> resources = classLoader.getResources("");
                        Iterable<URL> urls = Collections.list(resources);
                        ArrayList directoryRoots = new ArrayList<>();
                        for (URL url : urls) {
                            Pair pair;
                            if (!WidgetUtils2.safeEquals(url.getProtocol(), "file")) {
                                pair = null;
                            } else {
                                String separator = ZipPath.separator;
                                // Converting through a URI decodes escaped characters such as %20
                                // before the path is built.
                                ZipPath path = ZipPathFactory.toPath(new File(url.toURI()));
                                pair = new Pair<>(fileSystem, path);
                            }
                            if (pair != null) {
                                directoryRoots.add(pair);
                            }
                        }
                        // Archive roots are found through their manifests, giving one URL for each
                        // archive on the path that holds META-INF/MANIFEST.MF.
                        Enumeration<URL> manifests = classLoader.getResources("META-INF/MANIFEST.MF");
                        Iterable<URL> manifestUrls = Collections.list(manifests);
                        ArrayList jarRoots = new ArrayList<>();
                        for (URL url : manifestUrls) {
                            String spec = url.toString();
                            Pair pair;
                            entry: {
                                // Only jar URLs that wrap a local file are opened. Other URLs, and
                                // jar URLs without a '!' separator, produce no root.
                                if (StringMatchers.startsWith(spec, "jar:file:", false)) {
                                    int separatorIndex = StringUtils.indexOf(spec, 6, "!");
                                    if (separatorIndex != -1) {
                                        String separator = ZipPath.separator;
                                        // Dropping the four-character jar: prefix and everything
                                        // from the '!' leaves the archive's file URI, so
                                        // jar:file:/a/b.jar!/META-INF/MANIFEST.MF becomes
                                        // file:/a/b.jar.
                                        ZipPath zipPath = ZipPathFactory.toPath(new File(URI.create(spec.substring(4, separatorIndex))));
                                        ZipFileHandle handle = fileSystem.openZipFile(zipPath);
                                        Throwable failure;
                                        // Labeled blocks stand in for try-with-resources. Each
                                        // failure is kept in a variable, the open reader and the
                                        // handle are closed, close errors are attached as
                                        // suppressed, and then the first failure is rethrown.
                                        archiveFailed: {
                                            ZipReader reader;
                                            Throwable readerFailure;
                                            readerFailed: {
                                                long eocdOffset;
                                                int diskNumber;
                                                int centralDirectoryDisk;
                                                long entryCount;
                                                long totalEntryCount;
                                                eocdFound: {
                                                    try {
                                                        long size = handle.size();
                                                        // The fixed part of the end record is 22 bytes, so a
                                                        // shorter file cannot be a zip. Otherwise the latest
                                                        // possible start of the record is size minus 22.
                                                        eocdOffset = size - 22L;
                                                        if (eocdOffset < 0L) {
                                                            throw new IOException("not a zip: size=" + handle.size());
                                                        }
                                                        // A comment of up to 65535 bytes may follow the
                                                        // record, so the backward scan stops 22 + 65535
                                                        // bytes before the end. For example, a 100-byte file
                                                        // is scanned from offset 78 down to offset 0.
                                                        long scanLimit = Math.max(size - 65558L, 0L);
                                                        // Scan backwards for the end of central directory record.
                                                        do {
                                                            HandleSource source = handle.sourceAt(eocdOffset);
                                                            reader = new ZipReader(source);
                                                            try {
                                                                // On a match the reader stays open, because the
                                                                // remaining fields of the record are read from it
                                                                // after the loop. On a miss it is closed and the
                                                                // scan moves back one byte.
                                                                if (reader.readIntLe() == 101010256) {
                                                                    // Masking the 16-bit fields with 0xffff reads them
                                                                    // as unsigned, so counts above 32767 do not turn
                                                                    // negative.
                                                                    diskNumber = reader.readShortLe() & 0xffff;
                                                                    centralDirectoryDisk = reader.readShortLe() & 0xffff;
                                                                    entryCount = reader.readShortLe() & 0xffff;
                                                                    totalEntryCount = reader.readShortLe() & 0xffff;
                                                                    break eocdFound;
                                                                }
                                                            } catch (Throwable e) {
                                                                readerFailure = e;
                                                                break readerFailed;
                                                            }
                                                            reader.close();
                                                            eocdOffset += -1L;
                                                        } while (eocdOffset >= scanLimit);
                                                        throw new IOException("not a zip: end of central directory signature not found");
                                                    } catch (Throwable e) {
                                                        failure = e;
                                                        break archiveFailed;
                                                    }
                                                }
                                                int commentLength;
                                                ZipEndRecord record;
                                                try {
                                                    // Multi-disk archives are rejected: the entry count
                                                    // on this disk must equal the total, and both disk
                                                    // numbers must be zero.
                                                    if (entryCount != totalEntryCount || diskNumber != 0 || centralDirectoryDisk != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    // Skips the central directory size, which is not
                                                    // used, to reach the 32-bit directory offset, which
                                                    // is masked so it stays unsigned.
                                                    reader.skip(4L);
                                                    long centralDirectoryOffset = reader.readIntLe() & 0xffffffffL;
                                                    commentLength = reader.readShortLe() & 0xffff;
                                                    record = new ZipEndRecord(commentLength, entryCount, centralDirectoryOffset);
                                                    reader.skipBytes(commentLength);
                                                } catch (Throwable e) {
                                                    readerFailure = e;
                                                    break readerFailed;
                                                }
                                                ZipTreeFileSystem tree;
                                                try {
                                                    reader.close();
                                                    // The zip64 locator is a fixed 20-byte block
                                                    // directly before the end record, so it is probed
                                                    // only when the file has room for it there.
                                                    long locatorOffset = eocdOffset - 20L;
                                                    // A zip64 locator may precede the end of central directory record.
                                                    if (locatorOffset > 0L) {
                                                        HandleSource locatorSource = handle.sourceAt(locatorOffset);
                                                        ZipReader locatorReader = new ZipReader(locatorSource);
                                                        Throwable locatorFailure;
                                                        locatorDone: {
                                                            try {
                                                                if (locatorReader.readIntLe() == 117853008) {
                                                                    int locatorDisk = locatorReader.readIntLe();
                                                                    long zip64RecordOffset = locatorReader.readLongLe();
                                                                    // The locator must name disk 0 and a total of one
                                                                    // disk; anything else is treated as a spanned
                                                                    // archive.
                                                                    if (locatorReader.readIntLe() != 1 || locatorDisk != 0) {
                                                                        throw new IOException("unsupported zip: spanned");
                                                                    }
                                                                    HandleSource recordSource = handle.sourceAt(zip64RecordOffset);
                                                                    ZipReader recordReader = new ZipReader(recordSource);
                                                                    Throwable recordFailure;
                                                                    recordDone: {
                                                                        ZipEndRecord zip64Record;
                                                                        try {
                                                                            int signature = recordReader.readIntLe();
                                                                            // A locator that points at data without the expected
                                                                            // record signature marks the archive as corrupt, and
                                                                            // the message shows both values in hex.
                                                                            if (signature != 101075792) {
                                                                                throw new IOException("bad zip: expected "
                                                                                        + WidgetSupport.hexString(101075792) + " but was "
                                                                                        + WidgetSupport.hexString(signature));
                                                                            }
                                                                            // Skips the record size and the two version fields
                                                                            // to reach the disk numbers.
                                                                            recordReader.skip(12L);
                                                                            int zip64DiskNumber = recordReader.readIntLe();
                                                                            int zip64CentralDirectoryDisk = recordReader.readIntLe();
                                                                            long zip64EntryCount = recordReader.readLongLe();
                                                                            // Entries on this disk are compared with the total,
                                                                            // and the disk numbers are checked, the same way as
                                                                            // in the 32-bit record.
                                                                            if (zip64EntryCount != recordReader.readLongLe() || zip64DiskNumber != 0 || zip64CentralDirectoryDisk != 0) {
                                                                                throw new IOException("unsupported zip: spanned");
                                                                            }
                                                                            // Skips the 64-bit central directory size to reach
                                                                            // the 64-bit offset.
                                                                            recordReader.skip(8L);
                                                                            long zip64CentralDirectoryOffset = recordReader.readLongLe();
                                                                            // The zip64 values replace the entry count and
                                                                            // directory offset, but the comment length still
                                                                            // comes from the 32-bit record.
                                                                            zip64Record = new ZipEndRecord(commentLength, zip64EntryCount, zip64CentralDirectoryOffset);
                                                                        } catch (Throwable e) {
                                                                            try {
                                                                                recordReader.close();
                                                                            } catch (Throwable closeError) {
                                                                                CommonStatics.addSuppressed(e, closeError);
                                                                            }
                                                                            recordFailure = e;
                                                                            break recordDone;
                                                                        }
                                                                        try {
                                                                            recordReader.close();
                                                                            recordFailure = null;
                                                                        } catch (Throwable e) {
                                                                            recordFailure = e;
                                                                        }
                                                                        // Assigned only after every field was read; a close
                                                                        // failure recorded just above is still thrown right
                                                                        // after this block.
                                                                        record = zip64Record;
                                                                    }
                                                                    if (recordFailure != null) {
                                                                        throw recordFailure;
                                                                    }
                                                                }
                                                            } catch (Throwable e) {
                                                                try {
                                                                    locatorReader.close();
                                                                } catch (Throwable closeError) {
                                                                    CommonStatics.addSuppressed(e, closeError);
                                                                }
                                                                locatorFailure = e;
                                                                break locatorDone;
                                                            }
                                                            try {
                                                                locatorReader.close();
                                                                locatorFailure = null;
                                                            } catch (Throwable e) {
                                                                locatorFailure = e;
                                                            }
                                                        }
                                                        if (locatorFailure != null) {
                                                            throw locatorFailure;
                                                        }
                                                    }
                                                    ArrayList keptEntries = new ArrayList<>();
                                                    HandleSource directorySource = handle.sourceAt(record.centralDirectoryOffset);
                                                    ZipReader directoryReader = new ZipReader(directorySource);
                                                    Throwable directoryFailure;
                                                    directoryDone: {
                                                        try {
                                                            long count = record.entryCount;
                                                            // Every directory entry is read in order, including
                                                            // those that are dropped, because each read moves
                                                            // the reader on to the next entry.
                                                            for (long index = 0L; index < count; index += 1L) {
                                                                ZipLocalHeader header = WidgetSupport.readEntry(directoryReader);
                                                                // A local header must lie before the central
                                                                // directory. An offset at or past it marks the
                                                                // archive as corrupt and aborts the whole archive.
                                                                if (header.offset >= record.centralDirectoryOffset) {
                                                                    throw new IOException("bad zip: local file header offset >= central directory offset");
                                                                }
                                                                ZipPath entryRoot = ClassLoaderFiles.ROOT;
                                                                // Only entries whose path IntRanges.isDirectoryEntry
                                                                // accepts are passed on to the path tree.
                                                                if (IntRanges.isDirectoryEntry(header.path)) {
                                                                    keptEntries.add(header);
                                                                }
                                                            }
                                                        } catch (Throwable e) {
                                                            try {
                                                                directoryReader.close();
                                                            } catch (Throwable closeError) {
                                                                CommonStatics.addSuppressed(e, closeError);
                                                            }
                                                            directoryFailure = e;
                                                            break directoryDone;
                                                        }
                                                        try {
                                                            directoryReader.close();
                                                            directoryFailure = null;
                                                        } catch (Throwable e) {
                                                            directoryFailure = e;
                                                        }
                                                    }
                                                    if (directoryFailure != null) {
                                                        throw directoryFailure;
                                                    }
                                                    // The kept entries are arranged into a map by path
                                                    // and combined with the archive path and the outer
                                                    // file store into a tree file system.
                                                    LinkedHashMap entries = WidgetSupport.buildPathTree(keptEntries);
                                                    tree = new ZipTreeFileSystem(zipPath, fileSystem, entries);
                                                } catch (Throwable e) {
                                                    failure = e;
                                                    break archiveFailed;
                                                }
                                                // Close errors after a successful read are ignored.
                                                try {
                                                    handle.close();
                                                } catch (Throwable e) {}
                                                ZipPath rootPath = ClassLoaderFiles.ROOT;
                                                // Each archive contributes its tree file system
                                                // paired with the shared root path.
                                                pair = new Pair<>(tree, rootPath);
                                                break entry;
                                            }
                                            try {
                                                // Closes the reader before rethrowing, and the catch
                                                // records whatever this block throws as the archive
                                                // failure.
                                                reader.close();
                                                throw readerFailure;
                                            } catch (Throwable e) {
                                                failure = e;
                                            }
                                        }
                                        // On every failure path the handle is closed, and its
                                        // close error is attached to the primary failure.
                                        if (handle != null) {
                                            try {
                                                handle.close();
                                            } catch (Throwable closeError) {
                                                CommonStatics.addSuppressed(failure, closeError);
                                            }
                                        }
                                        throw failure;
                                    }
                                }
                                pair = null;
                            }
                            if (pair != null) {
                                jarRoots.add(pair);
                            }
                        }
                        return kotlin.collections.a.R0(directoryRoots, jarRoots);
                    }
                // Runs the wrapped Runnable and returns the void result.
                case 17:
                    ((Runnable) receiver).run();
                    return done;
                case 18:
                    // Returns the Callable's value; a checked exception from call is rethrown
                    // unchanged through sneakyThrow.
                    return ((Callable) receiver).call();
                case 19:
                    {
                        StoredProperty property = (StoredProperty) receiver;
                        ValueTransformer transformer = property.transformer;
                        Object value = property.value;
                        Object result;
                        // A null value is rejected with an illegal-argument failure; otherwise the
                        // transformer is given both the property and its value.
                        if (value != null) {
                            result = transformer.applyTo(property, value);
                        } else {
                            Failures.throwIllegalArgument("Value should be initialized");
                            result = null;
                        }
                        return result;
                    }
                case 20:
                    {
                        BundleWriter writer = ((SavedStateSource) receiver).writer;
                        if (writer != null) {
                            // Writes into a new, empty bundle and returns it only when the writer
                            // added something, so a missing writer and an empty write both give
                            // null.
                            Bundle bundle = Bundles.bundleOf(Arrays.copyOf(new Pair[0], 0));
                            writer.writeTo(bundle);
                            if (!bundle.isEmpty()) {
                                return bundle;
                            }
                        }
                        return null;
                    }
                case 21:
                    return SavedStateFactory.create((RegistryOwner) receiver);
                case 22:
                    {
                        LifecycleSource owner = (StateRegistryOwner) receiver;
                        // Registers a new observer bound to the owner on the owner's own
                        // lifecycle, so each call adds one more observer.
                        owner.getLifecycle().addObserver(new OwnerObserver(0, owner));
                        return done;
                    }
                case 23:
                    {
                        InsetsPaddingNode node = (InsetsPaddingNode) receiver;
                        // Reads the current insets from the composition local at this node; null
                        // insets clear the padding as well.
                        EdgeInsets insets = (EdgeInsets) HelperFunctions.currentValueOf(node, InsetsLocals.CURRENT);
                        node.insets = insets;
                        // The padding is rebuilt from the insets in left, top, right, bottom
                        // order.
                        node.padding = insets != null ? new androidx.compose.foundation.c(insets.left, insets.top, insets.right, insets.bottom) : null;
                        return done;
                    }
                case 24:
                    {
                        androidx.compose.animation.core.e transition = (androidx.compose.animation.core.e) receiver;
                        TimedAnimation animation = transition.w;
                        // Stores the animation's current play time, or zero when there is no
                        // animation.
                        transition.x = animation != null ? ((Number) animation.playTime.getValue()).longValue() : fallbackTime;
                        return done;
                    }
                case 25:
                    // The receiver is returned unchanged by the return after the switch.
                    break;
                case 26:
                    {
                        SchemaDescriptor descriptor = (SchemaDescriptor) receiver;
                        // The receiver is replaced by the descriptor combined with its element
                        // descriptors, and that value is what the return after the switch hands
                        // back.
                        receiver = DescriptorUtils.combine(descriptor, descriptor.elementDescriptors);
                        break;
                    }
                case 27:
                    // Resolves only the first item; an empty list makes ArrayList.get throw
                    // IndexOutOfBoundsException.
                    return ((ListItem) ((ArrayList) receiver).get(0)).resolve();
                case 28:
                    {
                        OffsetNode node = (OffsetNode) receiver;
                        StateValue offsetState = node.offsetState;
                        // Returns null when the packed offset equals the fixed constant or is
                        // reported invalid; otherwise the node's transform is applied to it. The
                        // state value is read separately for each of the three uses.
                        return ((PackedOffset) ((SnapshotValue) offsetState).getValue()).packed == 9205357640488583168L
                                || PackedOffset.isInvalid(((PackedOffset) ((SnapshotValue) offsetState).getValue()).packed) ? null : node.transform.apply(((PackedOffset) ((SnapshotValue) offsetState).getValue()).packed);
                    }
                default:
                    // Every kind without its own case, negative ones included, treats the receiver
                    // as a ValueSource.
                    return ((ValueSource) receiver).get();
            }
            return receiver;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, so callers see checked exceptions such as
            // IOException as they were thrown.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type variable is unchecked and erased, so any throwable, checked or not, is
     * thrown without wrapping. The method never returns, and its RuntimeException return type only
     * lets callers write throw in front of the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
