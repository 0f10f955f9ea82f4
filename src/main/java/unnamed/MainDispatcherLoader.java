/*
 * Builds the main-thread coroutine dispatcher once, in the static initializer that runs on first
 * use of the class, and publishes it in the dispatcher field. It picks an AndroidMainFactory from
 * a fixed one-element list, then wraps a handler for the Android main looper in a
 * MainHandlerDispatcher. If no factory or no main looper is found, checkFailed is called and
 * dispatcher stays null should that call return.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Loader for the platform-specific main dispatcher
 */
public abstract class MainDispatcherLoader {

	public static final MainHandlerDispatcher dispatcher;

	static {
		// Read for its class-initialisation side effect only
		int systemPropsValue = CoroutineSystemProps.defaultValue;
		Object factory = null;
		String property = null;
		try {
			// A SecurityException leaves property null, and the parsed flag is discarded anyway,
			// so the factory list is the same either way.
			property = System.getProperty("kotlinx.coroutines.fast.service.loader");
		} catch (SecurityException e) {
		}
		if (property != null) {
			Boolean.parseBoolean(property);
		}
		Iterator factories;
		try {
			factories = Arrays.asList(new AndroidMainFactory[]{new AndroidMainFactory()}).iterator();
		} catch (Throwable e) {
			throw new ServiceConfigurationError(e.getMessage(), e);
		}
		Iterator mainDispatchers = kotlin.sequences.a.H(kotlin.sequences.a.y(factories)).iterator();
		if (mainDispatchers.hasNext()) {
			factory = mainDispatchers.next();
			// Any further factories are only walked, and the first one is kept.
			if (mainDispatchers.hasNext()) {
				((AndroidMainFactory) factory).getClass();
				do {
					((AndroidMainFactory) mainDispatchers.next()).getClass();
				} while (mainDispatchers.hasNext());
			}
		}
		MainHandlerDispatcher mainDispatcher = null;
		AndroidMainFactory mainDispatcherFactory = (AndroidMainFactory) factory;
		if (mainDispatcherFactory == null) {
			Log2.checkFailed(
					"Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
		} else {
			Looper mainLooper;
			mainLooper = Looper.getMainLooper();
			if (mainLooper == null) {
				Log2.checkFailed("The main looper is not available");
			} else {
				mainDispatcher = new MainHandlerDispatcher(HandlerFactory.createMainHandler(mainLooper));
			}
		}
		dispatcher = mainDispatcher;
	}
}
