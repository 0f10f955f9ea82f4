/*
 * A multipurpose adapter in which each constructor sets a kind code and stores one delegate
 * object. Each interface method casts that delegate to the type it expects and forwards to it, so
 * a method only works on an instance built for the matching purpose. For example, the response
 * callbacks need a Continuation2 delegate and the animation methods need a DeviceNameInfo or a
 * FloatSpring array. kind is fixed at construction. delegate stays mutable, and runAndWatch
 * replaces it when it promotes a single-channel watch manager to a multi-channel one.
 */
package unnamed;

import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.TextView;

import com.talvarex.dev.androidtwelvewidgets.data.location.remote.api.PositionStackApi;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigationrail.NavigationRailView;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.GestureCropImageView;

import contacts.core.entities.ExistingEntity;
import contacts.core.entities.Options;
import contacts.core.entities.Photo;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Result;

import org.json.JSONObject;

import retrofit2.HttpException;

public final class StateHolder implements ResponseCallback, ViewCommand, InsetsApplier, EntityProvider, ScrollListener,
        AnnotationVisitor, ValueGetter, CompletionHook, MenuCallback, WatchTarget, PanelCallback, IndexedAnimations,
        VectorAnimationSpec {
    /**
     * Purpose code chosen by the constructor; only getValue and the int constructor branch on it,
     * while the other methods rely on the delegate's runtime type.
     */
    public final int kind;
    /**
     * Sole state object whose type depends on the constructor used; it is null after the int
     * constructor's default case and after the (int, boolean) constructor.
     */
    public Object delegate;

    /**
     * With a polyType vector this nests a kind-28 StateHolder that holds one FloatSpring per
     * component, using x as damping ratio and y as stiffness; otherwise it uses
     * SpringAnimations(x, y). Either result is wrapped in the DeviceNameInfo to which the
     * animation methods forward.
     */
    public StateHolder(float x, float y, AnimVector polyType) {
        kind = 29;
        int[] table = SpringDefaults.table;
        IndexedAnimations animations = polyType != null ? new StateHolder(polyType, x, y) : new SpringAnimations(x, y);
        this.delegate = new DeviceNameInfo(animations);
    }

    /**
     * API level 30 and above gets an InsetsControllerApi30 bound to the view; older levels get
     * InsetsControllerLegacy.
     */
    public StateHolder(View view) {
        kind = 20;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerApi30 controller = new InsetsControllerApi30(view);
            controller.view = view;
            this.delegate = controller;
        } else {
            this.delegate = new InsetsControllerLegacy(view);
        }
    }

    /**
     * Only kinds 6 and 17 get a delegate here; any other kind leaves it null.
     */
    public StateHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                {
                    ValueStore store = new ValueStore(1);
                    this.delegate = store;
                    // A disposed store is left alone; otherwise a second entry is reported, then
                    // the store is activated and marked entered so that later entries are caught.
                    if (!store.disposed) {
                        if (store.entered) {
                            CompositionErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.activate();
                        store.entered = true;
                    }
                    return;
                }
            case 17:
                this.delegate = new LinkedHashSet<>();
                return;
            default:
                this.delegate = null;
                return;
        }
    }

    /**
     * Adds inset amounts to the rail's padding and applies it. For each of top, bottom and start,
     * a non-null Boolean in the rail's field checked for that edge decides whether the inset is
     * added; when that field is null, getFitsSystemWindows decides.
     */
    @Override
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsets, PaddingSpec initialPadding) {
        BaseInsetsImpl impl = windowInsets.impl;
        Insets2 typeMaskSystem = impl.getInsets(519);
        Insets2 typeMaskNav = impl.getInsets(128);
        NavigationRailView railView = (NavigationRailView) this.delegate;
        boolean isPaddingTopSystemWindowInsets = railView.z != null ? railView.z : railView.getFitsSystemWindows();
        if (isPaddingTopSystemWindowInsets) {
            initialPadding.top += typeMaskSystem.top;
        }
        isPaddingTopSystemWindowInsets = railView.A != null ? railView.A : railView.getFitsSystemWindows();
        if (isPaddingTopSystemWindowInsets) {
            initialPadding.bottom += typeMaskSystem.bottom;
        }
        isPaddingTopSystemWindowInsets = railView.B != null ? railView.B : railView.getFitsSystemWindows();
        if (isPaddingTopSystemWindowInsets) {
            // The start edge takes the larger of the two inset sets on the physical side where
            // start lies, right in RTL and left otherwise; for example, left insets of 0 and 24
            // add 24.
            boolean isRtl = ViewLayout.isRtl(view);
            if (isRtl) {
                initialPadding.start += Math.max(typeMaskSystem.right, typeMaskNav.right);
            } else {
                initialPadding.start += Math.max(typeMaskSystem.left, typeMaskNav.left);
            }
        }
        // end passes through unchanged, and initialPadding is mutated in place, so the caller's
        // object keeps the added amounts afterwards.
        view.setPaddingRelative(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom);
        return windowInsets;
    }

    @Override
    public boolean isInfinite() {
        return false;
    }

    @Override
    public long durationNanos(AnimVector start, AnimVector end, AnimVector startVelocity) {
        // The timing and value methods forward to the DeviceNameInfo built by the float, float,
        // AnimVector constructor; on any other instance the cast throws ClassCastException.
        return ((DeviceNameInfo) delegate).durationNanos(start, end, startVelocity);
    }

    @Override
    public void visitEnd() {
    }

    /**
     * When behavior.w(view) is false nothing changes and false is returned; otherwise the view
     * slides one full width sideways, turns fully transparent, the listener is told, and true is
     * returned.
     */
    @Override
    public boolean perform(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) this.delegate;
        boolean canDismiss = behavior.w(view);
        int rtl = 0;
        if (canDismiss) {
            if (view.getLayoutDirection() == 1) {
                rtl = 1;
            }
            int direction = behavior.u;
            // The sign of the offset comes from u and the layout direction: u 0 in RTL or u 1 in
            // LTR gives -width, and any other combination gives +width; for example, u 0 in LTR
            // with width 300 moves the view by +300.
            int offset = direction == 0 && rtl != 0 || direction == 1 && rtl == 0 ? -view.getWidth() : view.getWidth();
            WeakHashMap tags = ViewTags.map;
            view.offsetLeftAndRight(offset);
            view.setAlpha(0.0F);
            if (behavior.getListener() != null) {
                behavior.getListener().onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Sets only kind and leaves delegate null.
     */
    public StateHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Asks the UCropActivity delegate's crop image view to fit the image back within the crop
     * bounds.
     */
    @Override
    public void dismiss() {
        ((UCropActivity) delegate).f0.setImageToWrapCropBounds();
    }

    /**
     * Returns the spring for component nRaw from the kind-28 array; an index outside 0 to size-1
     * throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public FloatAnimation get(int nRaw) {
        return ((FloatSpring[]) delegate)[nRaw];
    }

    /**
     * Kind 10 reads an Options entity from an OptionsCursor delegate; every other kind builds a
     * Photo from a PhotoCursor delegate.
     */
    @Override
    public ExistingEntity getValue() {
        switch (kind) {
            case 10:
                {
                    OptionsCursor cursor;
                    return new Options((cursor = (OptionsCursor) delegate).optionsId(), cursor.starred(), cursor.customRingtone(),
                            cursor.sendToVoicemail(), false);
                }
            default:
                {
                    DataCursor cursor;
                    EntityCursor entity;
                    Long photoFileId;
                    // The photo file id is kept only when it is present and positive, so null, 0
                    // or a negative value becomes null; for example, -1 gives null and 42 gives
                    // 42.
                    return new Photo((cursor = (PhotoCursor) delegate).dataId(), (entity = cursor.entity).rawContactId(),
                            entity.contactId(), cursor.isPrimary(), cursor.isSuperPrimary(),
                            (photoFileId = CursorValues.getLong(cursor, contacts.core.f.J.s)) == null
                                    || photoFileId.longValue() <= 0L ? null : photoFileId, false);
                }
        }
    }

    /**
     * Always reports the item as not handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }

    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector start, AnimVector end, AnimVector startVelocity) {
        return ((DeviceNameInfo) delegate).valueAt(playTimeNanos, start, end, startVelocity);
    }

    /**
     * This visitor ignores plain, class-literal, enum and nested annotation arguments; only an
     * array argument named b produces a collector.
     */
    @Override
    public void visit(Name2 name, Object value) {
    }

    @Override
    public void beginScroll() {
        UCropActivity uCropActivity = (UCropActivity) delegate;
        uCropActivity.f0.h();
    }

    @Override
    public void visitClassLiteral(Name2 name, ArrayClassId value) {
    }

    /**
     * A successful raw response resumes the caller with the body itself, null included; any other
     * response resumes it with a Result.Failure that wraps an HttpException built from the
     * response.
     */
    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        boolean successful = response.raw.successful;
        Continuation2 continuation = (Continuation2) delegate;
        if (successful) {
            continuation.resumeWith(response.body);
            return;
        }
        HttpException httpException = new HttpException(response);
        continuation.resumeWith(new Result.Failure(httpException));
    }

    /**
     * Transport errors reach the caller as a Result.Failure carrying the original throwable.
     */
    @Override
    public void onFailure(HttpCall call, Throwable error) {
        ((Continuation2) delegate).resumeWith(new Result.Failure(error));
    }

    /**
     * While the toolbar's overflow menu is showing, feature 108 is reported closed; otherwise
     * panel 0 is prepared, and feature 108 is reported opened only if the callback accepts it.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        ToolbarActionHost host = (ToolbarActionHost) delegate;
        boolean overflowShowing = host.decor.toolbar.isOverflowMenuShowing();
        Window.Callback callback = host.windowCallback;
        if (overflowShowing) {
            callback.onPanelClosed(108, menu);
            return;
        }
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    @Override
    public ArrayVisitor visitArray(Name2 name2) {
        // Only the argument named "b" gets an ArgumentCollector built with this and 2; every other
        // name returns null.
        String arrayName = "b";

        if (arrayName.equals(name2.asString())) {
            return new ArgumentCollector(this, 2);
        }
        return null;
    }

    @Override
    public void visitEnum(Name2 name2, FqName enumClassId, Name2 enumEntryName) {
    }

    @Override
    public AnnotationVisitor visitAnnotation(FqName fqName, Name2 name2) {
        return null;
    }

    /**
     * Serializes value into an in-memory writer using the options, indent, separator and lenient
     * flag held by the JsonSettings delegate; on IOException the text written so far is returned.
     */
    public String toJson(Object value) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonSettings settings;
            JsonEmitter emitter = new JsonEmitter(stringWriter, (settings = (JsonSettings) this.delegate).options,
                    settings.indent, settings.separator, settings.lenient);
            emitter.writeValue(value);
            // finish and the flush of emitter.out run before toString so that output still held by
            // the emitter is included.
            emitter.finish();
            emitter.out.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    /**
     * Runs block inside a nested snapshot whose reads go to the observer for channelKey, between
     * startPass and finishPass on the active manager, and returns block's result. A null delegate
     * is reported as a disposed manager.
     */
    public Object runAndWatch(ChannelKey channelKey, ValueThunk block) {
        if ((WatchManager) this.delegate == null) {
            IllegalStateReporter.raise("Called runAndWatch on a manager that has been disposed of");
        }
        WatchManager manager = (WatchManager) this.delegate;
        // A SingleChannelManager already bound to a different channel is promoted first: its
        // subscriptions are copied into a MultiChannelManager, each tagged with the old channel,
        // the old manager is released, and delegate is replaced so later calls reach the multi
        // manager.
        if (manager instanceof SingleChannelManager) {
            SingleChannelManager single = (SingleChannelManager) manager;
            WatchChannel channel = single.channel;
            if (channel != null && !channel.equals(channelKey)) {
                // A second channel shows up: hand every subscription over to a manager for several channels.
                MultiChannelManager multi = new MultiChannelManager();
                WatchChannel current = single.channel;
                if (current == null) {
                    IllegalStateReporter.raise("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                HashedSet subscriptions = single.subscriptions;
                ArrayList entries = multi.entries;
                // Without a subscription set, the lone subscription field holds the only entry,
                // and calling getClass() on it makes a null there throw NullPointerException.
                if (subscriptions == null) {
                    Object subscription = single.subscription;
                    subscription.getClass();
                    entries.add(new ChannelSubscription(subscription, current));
                } else {
                    Object[] elements = subscriptions.elements;
                    long[] metadata = subscriptions.metadata;
                    // The scan reads the metadata eight slot bytes per long; groups 0 through
                    // lastGroup are visited, so the final metadata word is never read.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each metadata byte below 0x80 marks an occupied slot of the group.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // slots is 8 for every group before lastGroup and 7 for lastGroup
                                // itself; with 3 metadata words, group 0 scans 8 slots and group 1
                                // scans 7 before the loop ends.
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        // The element index is group times 8 plus slot, matching
                                        // the byte's position in the word; for example, group 2
                                        // slot 3 gives index 19.
                                        Object element = elements[(group << 3) + slot];
                                        entries.add(new ChannelSubscription(element, current));
                                    }
                                    // Shifting right by one byte moves the next slot's metadata
                                    // into the low byte tested above.
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The new manager's pass is finished and the single manager released before
                // delegate switches, so the block below runs against the multi manager.
                multi.finishPass();
                single.release();
                this.delegate = multi;
            }
        }
        WatchManager active = (WatchManager) this.delegate;
        active.getClass();
        ReadObserver observer = active.observerFor(channelKey);
        // enter makes the nested snapshot current, restore puts the previous one back even if
        // block throws, and dispose runs after that.
        SnapshotScope snapshot = SnapshotAccess.current().nested(observer);
        active.startPass(channelKey);
        Object result;
        try {
            SnapshotScope previous = snapshot.enter();
            try {
                result = block.invoke();
            } finally {
                SnapshotScope.restore(previous);
            }
        } finally {
            snapshot.dispose();
        }
        // If block throws, the exception leaves through the finally blocks and finishPass is not
        // reached.
        active.finishPass();
        return result;
    }

    /**
     * Rotates the crop image by progress/42 degrees about the centre of the crop rectangle; for
     * example, progress 84 rotates it by 2 degrees, and progress 0 changes nothing.
     */
    @Override
    public void setProgress(float progress) {
        UCropActivity uCropActivity = (UCropActivity) delegate;
        GestureCropImageView gestureCropImageView = uCropActivity.f0;
        float angle = progress / 42.0f;
        RectF cropRect = gestureCropImageView.L;
        float centerX = cropRect.centerX();
        float centerY = cropRect.centerY();
        Matrix matrix = gestureCropImageView.x;
        if (angle != 0.0F) {
            matrix.postRotate(angle, centerX, centerY);
            gestureCropImageView.setImageMatrix(matrix);
            CropRotateListener listener = gestureCropImageView.A;
            if (listener != null) {
                // The displayed angle is the image's total rotation read back from the matrix,
                // -atan2(MSKEW_X, MSCALE_X) converted to degrees by the factor 180/π, rather than
                // the step just applied.
                float[] values = gestureCropImageView.w;
                matrix.getValues(values);
                double skew = values[1];
                matrix.getValues(values);
                float degrees = (float) -(Math.atan2(skew, values[0]) * 57.29577951308232);
                UCropActivity activity = ((ProgressTextUpdater) listener).activity;
                Bitmap.CompressFormat compressFormat = UCropActivity.x0;
                TextView textView = activity.o0;
                if (textView != null) {
                    // The text uses the default locale and one decimal, so 12.34 shows as 12.3°;
                    // nothing is shown when the activity has no text view.
                    textView.setText(String.format(Locale.getDefault(), "%.1f°", Float.valueOf(degrees)));
                }
            }
        }
    }

    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector start, AnimVector end, AnimVector startVelocity) {
        return ((DeviceNameInfo) delegate).velocityAt(playTimeNanos, start, end, startVelocity);
    }

    @Override
    public AnimVector endVelocity(AnimVector start, AnimVector end, AnimVector startVelocity) {
        return ((DeviceNameInfo) delegate).endVelocity(start, end, startVelocity);
    }

    public StateHolder(JSONObject json) {
        kind = 13;
        // delegate holds percentageDiscount as an Integer only when the key exists and is null
        // otherwise; optInt gives 0 for a present but non-numeric value.
        this.delegate = json.has("percentageDiscount") ? Integer.valueOf(json.optInt("percentageDiscount")) : null;
        JSONObject discountAmount = json.optJSONObject("discountAmount");
        if (discountAmount != null) {
            discountAmount.optString("formattedDiscountAmount");
            discountAmount.optLong("discountAmountMicros");
            discountAmount.optString("discountAmountCurrencyCode");
        }
    }

    public StateHolder(PositionStackApi api) {
        kind = 12;
        TaskDispatcher dispatcher = TaskDispatchers.background;
        CoroutineKeys.defaultKey.getClass();
        this.delegate = api;
    }

    /**
     * Wraps an existing platform controller with no view, while still using kind 20 like the View
     * constructor.
     */
    public StateHolder(WindowInsetsController controller) {
        kind = 20;
        InsetsControllerApi30 impl = new InsetsControllerApi30(null);
        impl.controller = controller;
        this.delegate = impl;
    }

    /**
     * API level 25 and above gets ContentInfoApi25; older levels get ContentInfoRecord with 24 as
     * its extra argument.
     */
    public StateHolder(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 2;
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new ContentInfoApi25(contentUri, description, linkUri);
        } else {
            this.delegate = new ContentInfoRecord(contentUri, description, linkUri, 24);
        }
    }

    /**
     * Builds an unbounded cached pool: there are no core threads, and the SynchronousQueue hands
     * each task to an idle thread or a new one. Idle threads end after 60 seconds.
     */
    public StateHolder(WorkerThreadFactory threadFactory) {
        kind = 22;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        TimeUnit unit = TimeUnit.SECONDS;
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

    /**
     * For purposes whose delegate arrives ready-made; the caller must pass an object of the type
     * that the matching methods cast to, or those methods throw ClassCastException.
     */
    public StateHolder(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Creates one FloatSpring per component of threshold; each spring shares dampingRatio and
     * stiffness and takes its own component as the third argument, and a size-0 vector gives an
     * empty array.
     */
    public StateHolder(AnimVector threshold, float dampingRatio, float stiffness) {
        kind = 28;
        int size = threshold.size();
        FloatSpring[] springs = new FloatSpring[size];
        for (int i = 0; i < size; i++) {
            springs[i] = new FloatSpring(dampingRatio, stiffness, threshold.get(i));
        }
        this.delegate = springs;
    }
}
