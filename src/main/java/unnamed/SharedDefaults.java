/*
 * Holds one ProvidedValueFactory, built once at class load from a SwitchFunction.
 */
package unnamed;

public abstract class SharedDefaults {
   public static final ProvidedValueFactory defaultConfig;

   static {
      SwitchFunction function = new SwitchFunction(3);
      defaultConfig = new ProvidedValueFactory(1, function);
   }
}
