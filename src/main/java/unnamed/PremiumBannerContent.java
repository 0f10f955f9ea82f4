/*
 * Compose content lambda that lays out a banner. A row spans the width and has a background object
 * built from $start and $end. It holds an icon box with a cached vector animated through
 * $iconAnimation, a weighted column with a title and subtitle, and a box with an arrow painter.
 * Each of the four layout nodes follows the same emit sequence: read key hash and locals,
 * materialize the modifier, start the node, then run the measure-policy, locals, key-hash and
 * modifier setters. Each node is closed with p(true) in nesting order.
 */
package unnamed;

public final class PremiumBannerContent implements ex1 {
    /**
     * $start and $end only feed the background object, and a change to either rebuilds it on the
     * next composition.
     */
    public final long $start;
    public final long $end;
    public final q75 $iconAnimation;
    public final String $savePercent;

    public PremiumBannerContent(long start, long end, q75 iconAnimation, String savePercent) {
        this.$start = start;
        this.$end = end;
        this.$iconAnimation = iconAnimation;
        this.$savePercent = savePercent;
    }

    @Override
    public final Object invoke(Object object0, Object object1, Object object2) {
        zh0 $this$AnnouncementSlot = (zh0) object0;
        Composer composer = (Composer) object1;
        int changed = (Integer) object2;
        $this$AnnouncementSlot.getClass();
        // Bits 0x11 of changed, together with bit 0, go to composerImpl.O. When O returns false,
        // the whole body is skipped and R() runs. changed 0x10 gives shouldCompose false, while
        // 0x12 gives true.
        boolean shouldCompose = (changed & 0x11) != 16;
        int skipBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if(composerImpl.O(skipBit, shouldCompose)) {
            cb3 modifier = cb3.r;
            Modifier bannerSize = p25.f(p25.d(modifier, 1.0f), 72.0f, 0.0f, 2);
            long start = this.$start;
            boolean startChanged = composerImpl.e(start);
            long end = this.$end;
            boolean colorsChanged = startChanged | composerImpl.e(end);
            // The cached object from the slot is reused unless a key changed or the slot still
            // holds the al0.a marker. Only then is a new one built and stored with i0.
            Object gradient = composerImpl.L();
            bx4 empty = al0.a;
            if(colorsChanged || gradient == empty) {
                gradient = new f43(start, end);
                composerImpl.i0(gradient);
            }
            Modifier rowModifier = r40.V(of2.x(bannerSize, (sw1) gradient), 16.0f, 12.0f);
            fp4 rowPolicy = dp4.a(new sk(12.0f, new k8(26)), co4.D, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.T);
            lx3 rowLocals = composerImpl.l();
            Modifier rowMaterialized = androidx.compose.ui.b.c(composerImpl, rowModifier);
            xk0.c_2.getClass();
            pw1 nodeFactory = androidx.compose.ui.node.b.b;
            // While composerImpl.S is set, a new node is created from nodeFactory. Otherwise l0 is
            // called at the existing position.
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.l0();
            }
            dx1 setMeasurePolicy = androidx.compose.ui.node.b.f_2;
            bs3.s(composerImpl, setMeasurePolicy, rowPolicy);
            dx1 setLocals = androidx.compose.ui.node.b.e;
            bs3.s(composerImpl, setLocals, rowLocals);
            dx1 setKeyHash = androidx.compose.ui.node.b.g;
            // The key-hash setter runs only when S is set or the stored hash differs. A
            // recomposition with an unchanged hash skips it.
            if(composerImpl.S || !of2.h(composerImpl.L(), rowKeyHash)) {
                ms0.w(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            dx1 setModifier = androidx.compose.ui.node.b.d;
            bs3.s(composerImpl, setModifier, rowMaterialized);
            Modifier iconBoxSize = p25.i(modifier, 40.0f);
            fb1 colorSchemeLocal = zg0.a;
            long iconBoxColor = ((xg0) composerImpl.j(colorSchemeLocal)).l;
            oo4 backgroundShape = po4.a;
            // The icon box is 40 in size and uses scheme field l with shape po4.a. The icon inside
            // is 24 and tinted with field m.
            Modifier iconBoxModifier = je6.y(iconBoxSize, iconBoxColor, backgroundShape);
            bz center = co4.x;
            t73 iconBoxPolicy = i30.c(center, false);
            int iconBoxKeyHash = Long.hashCode(composerImpl.T);
            lx3 iconBoxLocals = composerImpl.l();
            Modifier iconBoxMaterialized = androidx.compose.ui.b.c(composerImpl, iconBoxModifier);
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.l0();
            }
            bs3.s(composerImpl, setMeasurePolicy, iconBoxPolicy);
            bs3.s(composerImpl, setLocals, iconBoxLocals);
            if(composerImpl.S || !of2.h(composerImpl.L(), iconBoxKeyHash)) {
                ms0.w(iconBoxKeyHash, composerImpl, iconBoxKeyHash, setKeyHash);
            }
            bs3.s(composerImpl, setModifier, iconBoxMaterialized);
            // The icon vector is built once and cached.
            ba2 autoAwesome = ly0.s;
            if(autoAwesome == null) {
                aa2 builder = new aa2("Filled.AutoAwesome", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = tw5.a;
                k55 fill = new k55(hg0.b);
                xl0 path = new xl0(2);
                path.l(19.0f, 9.0f);
                path.k(1.25f, -2.75f);
                path.j(23.0f, 5.0f);
                path.k(-2.75f, -1.25f);
                path.j(19.0f, 1.0f);
                path.k(-1.25f, 2.75f);
                path.j(15.0f, 5.0f);
                path.k(2.75f, 1.25f);
                path.j(19.0f, 9.0f);
                path.d();
                path.l(11.5f, 9.5f);
                path.j(9.0f, 4.0f);
                path.j(6.5f, 9.5f);
                path.j(1.0f, 12.0f);
                path.k(5.5f, 2.5f);
                path.j(9.0f, 20.0f);
                path.k(2.5f, -5.5f);
                path.j(17.0f, 12.0f);
                path.k(-5.5f, -2.5f);
                path.d();
                path.l(19.0f, 15.0f);
                path.k(-1.25f, 2.75f);
                path.j(15.0f, 19.0f);
                path.k(2.75f, 1.25f);
                path.j(19.0f, 23.0f);
                path.k(1.25f, -2.75f);
                path.j(23.0f, 19.0f);
                path.k(-2.75f, -1.25f);
                path.j(19.0f, 15.0f);
                path.d();
                aa2.a(builder, path.a, fill);
                autoAwesome = builder.b();
                ly0.s = autoAwesome;
            }
            long iconTint = ((xg0) composerImpl.j(colorSchemeLocal)).m;
            Modifier iconSize = p25.i(modifier, 24.0f);
            q75 iconAnimation = this.$iconAnimation;
            // The layer block is rebuilt only when $iconAnimation changes, using the same slot
            // pattern as the background object.
            boolean animationChanged = composerImpl.f(iconAnimation);
            Object layerBlock = composerImpl.L();
            if(animationChanged || layerBlock == empty) {
                layerBlock = new av(iconAnimation, 5);
                composerImpl.i0(layerBlock);
            }
            z82.a(autoAwesome, null, androidx.compose.ui.graphics.d.a(iconSize, (sw1) layerBlock), iconTint, composerImpl, 48, 0);
            // Closes the icon box. The later p(true) calls close the column, the arrow box and
            // finally the row. Each must stay paired with its c0, or the node tree goes out of
            // step.
            composerImpl.p(true);
            // The column's modifier is hr2(1.0f, true) instead of a fixed size, and it is the
            // column's only modifier.
            hr2 weight = new hr2(1.0f, true);
            xh0 columnPolicy = wh0.a(new sk(2.0f, new k8(26)), co4.F, composerImpl, 6);
            int columnKeyHash = Long.hashCode(composerImpl.T);
            lx3 columnLocals = composerImpl.l();
            Modifier columnMaterialized = androidx.compose.ui.b.c(composerImpl, weight);
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.l0();
            }
            bs3.s(composerImpl, setMeasurePolicy, columnPolicy);
            bs3.s(composerImpl, setLocals, columnLocals);
            if(composerImpl.S || !of2.h(composerImpl.L(), columnKeyHash)) {
                ms0.w(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            bs3.s(composerImpl, setModifier, columnMaterialized);
            String title = fr3.H(composerImpl, StringResources.go_premium);
            fb1 typographyLocal = zr5.a;
            cj5 titleStyle = ((xr5) composerImpl.j(typographyLocal)).h;
            di5.c(title, null, 0L, 0L, ns1.z, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864, 0, 131006);
            String savePercent = this.$savePercent;
            String subtitle;
            // Each branch opens a group under its own key before closing it, so the two paths keep
            // separate group structure. savePercent "30" gives save_percent formatted with "30",
            // and null leaves subtitle null.
            if(savePercent == null) {
                composerImpl.Y(1886949790);
                composerImpl.p(false);
                subtitle = null;
            }
            else {
                composerImpl.Y(1886949791);
                subtitle = fr3.G(StringResources.save_percent, new Object[]{savePercent}, composerImpl);
                composerImpl.p(false);
            }
            // A null subtitle falls back to go_premium_details inside its own group. The single
            // p(false) after this block closes whichever group was opened.
            if(subtitle == null) {
                composerImpl.Y(-1047507619);
                subtitle = fr3.H(composerImpl, StringResources.go_premium_details);
            }
            else {
                composerImpl.Y(-1047509789);
            }
            composerImpl.p(false);
            di5.c(subtitle, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((xr5) composerImpl.j(typographyLocal)).l, composerImpl, 0, 0, 131070);
            composerImpl.p(true);
            // The arrow box is 36 in size with scheme field a and the same shape. The 20-size
            // arrow inside is tinted with field b.
            Modifier arrowBoxModifier = je6.y(p25.i(modifier, 36.0f), ((xg0) composerImpl.j(colorSchemeLocal)).a, backgroundShape);
            t73 arrowBoxPolicy = i30.c(center, false);
            int arrowBoxKeyHash = Long.hashCode(composerImpl.T);
            lx3 arrowBoxLocals = composerImpl.l();
            Modifier arrowBoxMaterialized = androidx.compose.ui.b.c(composerImpl, arrowBoxModifier);
            composerImpl.c0();
            if(composerImpl.S) {
                composerImpl.k(nodeFactory);
            }
            else {
                composerImpl.l0();
            }
            bs3.s(composerImpl, setMeasurePolicy, arrowBoxPolicy);
            bs3.s(composerImpl, setLocals, arrowBoxLocals);
            if(composerImpl.S || !of2.h(composerImpl.L(), arrowBoxKeyHash)) {
                ms0.w(arrowBoxKeyHash, composerImpl, arrowBoxKeyHash, setKeyHash);
            }
            bs3.s(composerImpl, setModifier, arrowBoxMaterialized);
            bu3 arrowPainter = bl3.J(DrawableIds.ic_arrow_right_outlined, composerImpl, 0);
            long arrowTint = ((xg0) composerImpl.j(colorSchemeLocal)).b;
            z82.b(arrowPainter, null, p25.i(modifier, 20.0f), arrowTint, composerImpl, 440, 0);
            composerImpl.p(true);
            composerImpl.p(true);
        }
        else {
            composerImpl.R();
        }
        return mt5.a;
    }
}
