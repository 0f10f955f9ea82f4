/*
 * Supplies an object on demand, chosen by kind. Kind 0 expects source to be another ContextFactory
 * whose own source is a Context, and builds a new LoggingConfigBuilder from that Context on each
 * get call; any other kind returns source itself.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory implements InstanceSupplier {

   public final Object source;
   public final int kind;

   public ContextFactory(int kind, Object source) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final Object get() {

      switch (kind) {
         case 0:
            // A source of any other type makes these casts throw ClassCastException.
            final ContextFactory cf = ((ContextFactory) source);
            final Context context = ((Context) cf.source);

            ImpressionListener impression = new ImpressionListener(5);
            ConfigFlag configFlag = new ConfigFlag(3);
            return new LoggingConfigBuilder(context, impression, configFlag, 16);
         default:
            return source;
      }
   }
}
