/*
 * Packs eight small Compose bodies into one Lambda3, chosen by caseId, each built around the
 * captured content callback. Cases 0, 2, 3, 4 and 5 are composable bodies: each reads the changed
 * bits, then either emits UI or calls skipToGroupEnd, and returns the unit value. Case 1 and the
 * default build clickable modifiers from remembered interaction state. Case 6 is a measure block
 * that sizes one child by a height read from content. Case 3 nests a new instance with caseId 4
 * that shares the same content, so the privacy section body is this same class.
 */
package unnamed;

public final class SettingsScreenLambda implements Lambda3 {
   /**
    * Any value other than 0 through 6 falls through to the default clickable-modifier branch.
    */
   public final int caseId;
   /**
    * Passed to permissionRow in case 0, to the clickable builders in case 1 and the default
    * (wrapped in ActionLambda there), to iconButton in case 2, to the first settings item in case
    * 4 and to actionEntry in case 5. Case 3 forwards it to a nested instance, and case 6 invokes
    * it to read a DpValue height.
    */
   public final Lambda0 content;

   public SettingsScreenLambda(int caseId, Lambda0 content) {
      this.caseId = caseId;
      this.content = content;
   }

   @Override
   public final Object invoke(Object obj, Object composer, Object changed) {
      int caseId = this.caseId;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      NullValue empty = ComposerDefaults.empty;
      Lambda0 content = this.content;
      UnitValue unit = UnitValue.instance;
      int zero = 0;
      switch (caseId) {
         case 0:
            {
               BoxReceiver scope = (BoxReceiver) obj;
               ComposeContext context = (ComposeContext) composer;
               int intValue = (Integer) changed;
               scope.getClass();
               // Example: changed 16 (0x10) masks to 16, so shouldRender is false and, with
               // skipBit 0, shouldExecute may skip the group. Changed 0 or 17 gives true and the
               // body runs. Cases 2 through 5 use the same test.
               boolean shouldRender = (intValue & 0x11) != 16;
               int skipBit = intValue & 1;
               ComposeContextImpl composerImpl = (ComposeContextImpl) context;
               if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                  // Children of this node are laid out through this policy with 12-unit spacing.
                  // The node that uses it is opened below and closed by end(true) after the
                  // children are emitted.
                  LayoutPolicy policy = LayoutPolicyFactory.create(new SpacedArrangement(12.0F, new AlignmentLambda(26)), Alignments.horizontalAlignment, composerImpl, 0);
                  int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                  LocalsMap locals = composerImpl.currentLocals();
                  UiModifier materialized = androidx.compose.ui.b.c(composerImpl, modifier);
                  NodeFactoryHolder.instance.getClass();
                  Lambda0 factory = androidx.compose.ui.node.b.b;
                  composerImpl.startReusableNode();
                  // On first composition a new node is created from factory. On recomposition the
                  // existing node is reused, and the setProperty calls then update it in place.
                  if (composerImpl.inserting) {
                     composerImpl.createNode(factory);
                  } else {
                     composerImpl.useNode();
                  }
                  LayoutHelpers.setProperty(composerImpl, androidx.compose.ui.node.b.f_2, policy);
                  LayoutHelpers.setProperty(composerImpl, androidx.compose.ui.node.b.e, locals);
                  Lambda2 setKeyHash = androidx.compose.ui.node.b.g;
                  // The key hash is pushed only when inserting or when the remembered value
                  // differs, so an unchanged recomposition skips that update.
                  if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), hashCode)) {
                     ComposeSupport.applyKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
                  }
                  LayoutHelpers.setProperty(composerImpl, androidx.compose.ui.node.b.d, materialized);
                  // Children in order: a 12-unit spacer, a full-width 2-unit divider in the
                  // palette's dividerColor, then the calendar permission row that receives
                  // content.
                  LayoutHelpers.spacer(composerImpl, SizeModifiers.height(modifier, 12.0F));
                  Dividers.divider(SizeModifiers.fill(modifier, 1.0F), 2.0F, ((ColorPalette) composerImpl.consume(ColorLocals.palette)).dividerColor, composerImpl, 54, 0);
                  PermissionRows.permissionRow(DrawableRes.ic_calendar_month_black_24dp, 0, ColorRes.basic_red_dark, ColorRes.bluetooth,
                        ResourceText.string(composerImpl, StringRes.grant_calendar_access), null, this.content, composerImpl, 0, 98);
                  composerImpl.end(true);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 1:
            {
               UiModifier receiverModifier = (UiModifier) obj;
               ComposeContext context = (ComposeContext) composer;
               ((Integer) changed).getClass();
               ComposeContextImpl composerImpl = (ComposeContextImpl) context;
               // Group keys must stay constant across recompositions. Each startReplaceGroup here
               // is closed by a matching end(false), including the empty group in the
               // NodeIndication branch.
               composerImpl.startReplaceGroup(-756081143);
               IndicationType indication = (IndicationType) composerImpl.consume(IndicationLocals.indication);
               InteractionSource interactionSource;
               // A NodeIndication gets a null interaction source. Any other indication gets one
               // that is created on first composition, while rememberedValue still returns the
               // empty sentinel, and read back from the remembered slot afterwards.
               if (indication instanceof NodeIndication) {
                  composerImpl.startReplaceGroup(-1604682242);
                  composerImpl.end(false);
                  interactionSource = null;
               } else {
                  composerImpl.startReplaceGroup(-1604549624);
                  Object remembered = composerImpl.rememberedValue();
                  interactionSource = (InteractionSource) (remembered == empty ? ComposeSupport.createAndRemember(composerImpl) : remembered);
                  composerImpl.end(false);
               }
               // Built on EmptyModifier with the enabled flag set to true and content as its last
               // argument.
               UiModifier result = Clickables.clickable(EmptyModifier.INSTANCE, interactionSource, indication, true, null, this.content);
               composerImpl.end(false);
               return result;
            }
         case 2:
            {
               RowReceiver scope = (RowReceiver) obj;
               ComposeContext context = (ComposeContext) composer;
               int intValue = (Integer) changed;
               scope.getClass();
               int renderFlag = (intValue & 0x11) != 16 ? 1 : zero;
               int skipBit = intValue & 1;
               ComposeContextImpl composerImpl = (ComposeContextImpl) context;
               if (composerImpl.shouldExecute(skipBit, renderFlag != 0)) {
                  androidx.compose.runtime.internal.a iconContent = StaticContent.content;
                  // Emits an icon button with the fixed StaticContent icon and content as its
                  // action.
                  Buttons.iconButton(1572864, composerImpl, this.content, null, null, null, iconContent, false);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 3:
            {
               ItemReceiver scope = (ItemReceiver) obj;
               ComposeContext context = (ComposeContext) composer;
               int intValue = (Integer) changed;
               scope.getClass();
               int renderFlag = (intValue & 0x11) != 16 ? 1 : zero;
               int skipBit = intValue & 1;
               ComposeContextImpl composerImpl = (ComposeContextImpl) context;
               if (composerImpl.shouldExecute(skipBit, renderFlag != 0)) {
                  // The section body is remembered under key -481075561 and wraps a caseId 4
                  // instance of this class around the same content.
                  SettingsItems.section(ResourceText.string(composerImpl, StringRes.privacy_about_group), LambdaFactory.remember(-481075561, new SettingsScreenLambda(4, content), composerImpl), composerImpl, 48);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 4:
            {
               ColumnReceiver scope = (ColumnReceiver) obj;
               ComposeContext context = (ComposeContext) composer;
               int intValue = (Integer) changed;
               scope.getClass();
               int renderFlag = (intValue & 0x11) != 16 ? 1 : zero;
               int skipBit = intValue & 1;
               ComposeContextImpl composerImpl = (ComposeContextImpl) context;
               if (composerImpl.shouldExecute(skipBit, renderFlag != 0)) {
                  String title = ResourceText.string(composerImpl, StringRes.privacy_policy);
                  VectorIcon lockIcon = IconCache.lockIcon;
                  // the lock icon is built once and cached
                  if (lockIcon == null) {
                     // Builds a 24 by 24 vector from four closed subpaths, added with a solid
                     // brush: the outer lock outline, an arch spanning x 9 to 15 and y 3 to 8, a
                     // rectangle from (6,10) to (18,20), and a circle of radius 2 around (12,15).
                     VectorBuilder builder = new VectorBuilder("Outlined.Lock", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                     int fillType = PathDefaults.fillType;
                     SolidBrush brush = new SolidBrush(Colors.defaultColor);
                     PathCommands path = new PathCommands(2);
                     path.moveTo(18.0F, 8.0F);
                     path.horizontalLineBy(-1.0F);
                     path.lineTo(17.0F, 6.0F);
                     path.curveBy(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                     path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                     path.verticalLineBy(2.0F);
                     path.lineTo(6.0F, 8.0F);
                     path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                     path.verticalLineBy(10.0F);
                     path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                     path.horizontalLineBy(12.0F);
                     path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.lineTo(20.0F, 10.0F);
                     path.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                     path.close();
                     path.moveTo(9.0F, 6.0F);
                     path.curveBy(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                     path.reflectiveCurveBy(3.0F, 1.34F, 3.0F, 3.0F);
                     path.verticalLineBy(2.0F);
                     path.lineTo(9.0F, 8.0F);
                     path.lineTo(9.0F, 6.0F);
                     path.close();
                     path.moveTo(18.0F, 20.0F);
                     path.lineTo(6.0F, 20.0F);
                     path.lineTo(6.0F, 10.0F);
                     path.horizontalLineBy(12.0F);
                     path.verticalLineBy(10.0F);
                     path.close();
                     path.moveTo(12.0F, 17.0F);
                     path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                     path.reflectiveCurveBy(-0.9F, -2.0F, -2.0F, -2.0F);
                     path.reflectiveCurveBy(-2.0F, 0.9F, -2.0F, 2.0F);
                     path.reflectiveCurveBy(0.9F, 2.0F, 2.0F, 2.0F);
                     path.close();
                     VectorBuilder.addPath(builder, path.nodes, brush);
                     lockIcon = builder.build();
                     IconCache.lockIcon = lockIcon;
                  }
                  CompositionKey paletteKey = ColorLocals.palette;
                  // The first item shows the privacy policy title and the lock icon, in the
                  // palette's title and icon colors, with content as its click action.
                  SettingsItems.item(title, null, lockIcon, ((ColorPalette) composerImpl.consume(paletteKey)).titleColor, ((ColorPalette) composerImpl.consume(paletteKey)).iconColor, this.content, composerImpl, 0, 2);
                  // The divider is inset 16 units horizontally, is given 0 as its thickness
                  // argument, and uses the palette border color at half alpha.
                  Dividers.divider(Paddings.paddingHorizontal(modifier, 16.0F, 0.0F, 2), 0.0F, Colors.withAlpha(0.5F, ((ColorPalette) composerImpl.consume(paletteKey)).borderColor), composerImpl, 6, 2);
                  // The second item shows the app information title with a subtitle formatted from
                  // a fixed version string and the info icon, and passes null in place of content.
                  SettingsItems.item(ResourceText.string(composerImpl, StringRes.app_information), ResourceText.formattedString(StringRes.app_version, new Object[]{"3.40.10"}, composerImpl),
                        InfoIcons.info(), ((ColorPalette) composerImpl.consume(paletteKey)).infoTitleColor, ((ColorPalette) composerImpl.consume(paletteKey)).infoIconColor, null, composerImpl, 196608, 0);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 5:
            {
               BoxReceiver scope = (BoxReceiver) obj;
               ComposeContext context = (ComposeContext) composer;
               int intValue = (Integer) changed;
               scope.getClass();
               boolean shouldRender = (intValue & 0x11) != 16;
               int skipBit = intValue & 1;
               ComposeContextImpl composerImpl = (ComposeContextImpl) context;
               if (composerImpl.shouldExecute(skipBit, shouldRender)) {
                  // Delegates the whole body to actionEntry with content.
                  SettingsItems.actionEntry(content, composerImpl, 0);
               } else {
                  composerImpl.skipToGroupEnd();
               }
               return unit;
            }
         case 6:
            {
               MeasureReceiver scope = (MeasureReceiver) obj;
               MeasurableItem measurable = (MeasurableItem) composer;
               LayoutConstraints constraints = (LayoutConstraints) changed;
               // Reads the height from content on each measure call.
               float height = ((DpValue) content.invoke()).value;
               long packed = constraints.packed;
               // When DpValue.equal reports the height equal to NaN, zero pixels are used;
               // otherwise the height is converted to pixels. constrainHeight then fits either
               // value to the incoming constraints.
               int maxHeight = ConstraintMath.constrainHeight(!DpValue.equal(height, Float.NaN) ? scope.toPixels(height) : zero, packed);
               // The child is measured with a copy of the incoming constraints that carries
               // maxHeight. The layout takes the child's measured width and height and places it
               // through PlacementLambda.
               PlaceableItem placeable = measurable.measure(LayoutConstraints.copyWith(constraints.packed, 0, 0, maxHeight, 0, 11));
               return MeasureReceiver.layout(scope, placeable.width, placeable.height, new PlacementLambda(placeable, 11));
            }
         default:
            {
               UiModifier receiverModifier = (UiModifier) obj;
               ComposeContext context = (ComposeContext) composer;
               ((Integer) changed).getClass();
               receiverModifier.getClass();
               ComposeContextImpl composerImpl = (ComposeContextImpl) context;
               composerImpl.startReplaceGroup(-1271538573);
               // Both rememberedValue calls here read successive remembered slots, so their order
               // must stay as written.
               Object remembered = composerImpl.rememberedValue();
               InteractionSource interactionSource = (InteractionSource) (remembered == empty ? ComposeSupport.createAndRemember(composerImpl) : remembered);
               boolean contentChanged = composerImpl.changedInstance(content);
               Object onClick = composerImpl.rememberedValue();
               // A new ActionLambda is stored when content is a different instance than last time
               // or nothing is remembered yet, so the click action tracks the current content.
               if (contentChanged || onClick == empty) {
                  onClick = new ActionLambda(20, content);
                  composerImpl.updateRememberedValue(onClick);
               }
               // Unlike case 1, this modifier is built on receiverModifier, so the caller's
               // modifier chain is kept.
               UiModifier result = Clickables.clickableWithDefaults(receiverModifier, interactionSource, null, false, null, (Lambda0) onClick, 28);
               composerImpl.end(false);
               return result;
            }
      }
   }
}
