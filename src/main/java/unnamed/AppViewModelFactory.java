/*
 * Creates view models in two ways. Classes assignable to ApplicationViewModel are built by
 * reflection through a public constructor that takes one Application. All other classes go to
 * DefaultInstances.create. The Application comes from the constructor if one was given, or
 * otherwise from the creation extras under APPLICATION_KEY.
 */
package unnamed;

import android.app.Application;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends InstanceFactory {
   public static AppViewModelFactory instance;
   /**
    * createWithExtras looks up the Application in the extras map under this key.
    */
   public static final ConfigFlag APPLICATION_KEY;
   public final Application application;

   static {
      APPLICATION_KEY = new ConfigFlag(4);
   }

   public AppViewModelFactory(Application application) {
      this.application = application;
   }

   @Override
   public final ViewModelBase create(Class modelClass) {
      Application application = this.application;
      if (application != null) {
         return this.createWithApplication(modelClass, application);
      } else {
         // With no stored Application, plain create cannot build the model, so only
         // createWithExtras can serve this factory.
         Failures.unsupported("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
         return null;
      }
   }

   @Override
   public final ViewModelBase createWithExtras(Class modelClass, ExtrasHolder extras) {
      // A stored Application takes precedence, and the extras are then not read at all.
      if (this.application != null) {
         return this.create(modelClass);
      } else {
         ConfigFlag key = APPLICATION_KEY;
         Application application = (Application) extras.map.get(key);
         if (application != null) {
            return this.createWithApplication(modelClass, application);
         } else if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
            return DefaultInstances.create(modelClass);
         } else {
            ErrorLog.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
         }
      }
   }

   public final ViewModelBase createWithApplication(Class modelClass, Application application) {
      if (!ApplicationViewModel.class.isAssignableFrom(modelClass)) {
         return DefaultInstances.create(modelClass);
      } else {
         ViewModelBase viewModel;
         try {
            // getConstructor finds only a public constructor whose sole parameter is Application.
            // Any other signature ends in NoSuchMethodException.
            Constructor constructor = modelClass.getConstructor(Application.class);
            Application[] args = new Application[1];
            args[0] = application;
            viewModel = (ViewModelBase) constructor.newInstance(args);
         } catch (NoSuchMethodException e) {
            // All four reflective failures are reported the same way, with the class added to the
            // message and the cause passed along.
            Failures.runtime(Messages.withClass(modelClass, "Cannot create an instance of "), e);
            return null;
         } catch (IllegalAccessException e) {
            Failures.runtime(Messages.withClass(modelClass, "Cannot create an instance of "), e);
            return null;
         } catch (InstantiationException e) {
            Failures.runtime(Messages.withClass(modelClass, "Cannot create an instance of "), e);
            return null;
         } catch (InvocationTargetException e) {
            Failures.runtime(Messages.withClass(modelClass, "Cannot create an instance of "), e);
            return null;
         }

         return viewModel;
      }
   }
}
