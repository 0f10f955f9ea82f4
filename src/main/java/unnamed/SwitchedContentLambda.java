/*
 * Adapts a four-argument composable content lambda into a three-argument one by supplying the
 * captured index. Before running it, the lambda records in the changed bits whether the scope
 * changed, then either runs the content or skips it. Variant 0 compares the scope with changed and
 * asks shouldExecute. Any other variant can compare by instance instead and skips only when the
 * composer reports it is skipping.
 */
package unnamed;

public final class SwitchedContentLambda implements ComposableFunction3 {
   public final int variant;
   public final androidx.compose.runtime.internal.a content;
   public final int index;

   public SwitchedContentLambda(androidx.compose.runtime.internal.a content, int index, int variant) {
      this.variant = variant;
      this.content = content;
      this.index = index;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      Unit unit = Unit.INSTANCE;
      int notChanged = 2;
      int index = this.index;
      androidx.compose.runtime.internal.a content = this.content;
      switch (variant) {
         case 0: {
            Scope scope = (Scope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // When the bits under mask 6 are clear, the scope's state is unknown and is tested: 4
            // is or-ed in when it changed, 2 when it did not. For example, changed 0 with a
            // changed scope becomes 4.
            if ((changed & 6) == 0) {
               changed |= ((ComposerImpl)composer).changed(scope) ? 4 : notChanged;
            }

            // shouldCompose is false only when the bits under mask 19 equal 18 (binary 10010). For
            // example, 18 and 22 give false, while 20 (20 & 19 = 16) gives true.
            boolean shouldCompose = (changed & 19) != 18;
            int forceBit = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forceBit, shouldCompose)) {
               // Only changed & 14 is forwarded; for example, 22 becomes 6.
               content.invoke(scope, Integer.valueOf(index), composerImpl, Integer.valueOf(changed & 14));
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            ItemScope itemScope = (ItemScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if ((changed & 6) == 0) {
               // Bit 3 (value 8) makes the scope comparison use changedInstance instead of
               // changed.
               changed |= ((changed & 8) == 0 ? ((ComposerImpl)composer).changed(itemScope) : ((ComposerImpl)composer).changedInstance(itemScope)) ? 4 : notChanged;
            }

            // A skip here needs both the 18 pattern and the composer reporting it is skipping;
            // otherwise the content runs.
            if ((changed & 19) == 18) {
               ComposerImpl composerImpl = (ComposerImpl)composer;
               if (composerImpl.isSkipping()) {
                  composerImpl.skipToGroupEnd();
                  return unit;
               }
            }

            content.invoke(itemScope, Integer.valueOf(index), composer, Integer.valueOf(changed & 14));
            return unit;
         }
      }
   }
}
