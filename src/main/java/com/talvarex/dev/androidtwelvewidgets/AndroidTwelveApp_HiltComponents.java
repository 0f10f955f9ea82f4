/*
 * Declares the app's dependency-injection component tree with Dagger and Hilt annotations, and
 * Dagger implements each abstract component. SingletonC is the root. Each builder module names one
 * subcomponent as a child of the component that installs it, and binds that child's Builder under
 * Hilt's generic builder type. The tree is SingletonC, then ServiceC and ActivityRetainedC, then
 * ActivityC and ViewModelC under the retained component, then FragmentC and ViewC under ActivityC,
 * and ViewWithFragmentC under FragmentC. A child is built from a live parent and sees every
 * binding of its ancestors, so parents must exist first.
 */
package com.talvarex.dev.androidtwelvewidgets;

import com.talvarex.dev.androidtwelvewidgets.di.BillongModule;
import com.talvarex.dev.androidtwelvewidgets.di.DispatchersModule;
import com.talvarex.dev.androidtwelvewidgets.di.PersistenceModule;
import com.talvarex.dev.androidtwelvewidgets.di.RepositoryModule;
import com.talvarex.dev.androidtwelvewidgets.di.UtilsModule;
import com.talvarex.dev.androidtwelvewidgets.di.network.CommonNetworkModule;
import com.talvarex.dev.androidtwelvewidgets.di.network.LocationSearchModule;
import com.talvarex.dev.androidtwelvewidgets.di.network.WeatherApiNetworkModule;
import com.talvarex.dev.androidtwelvewidgets.receivers.BootBroadcastReceiver_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.receivers.CalendarBroadcastReceiver_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.receivers.RefreshWidgetsBroadcastReceiver_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.receivers.TimeTickReceiver_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.receivers.WifiBroadcastReceiver_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.service.MonitoringService_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.service.NotificationListenerServiceUpdate_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.apppicker.AppPickerVieModel_HiltModules;
import com.talvarex.dev.androidtwelvewidgets.ui.configure.base.BaseAppWidgetProvider_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.home.HomeFragment_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.home.HomeViewModel_HiltModules;
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.ui.location_search.LocationSearchViewModel_HiltModules;
import com.talvarex.dev.androidtwelvewidgets.widgets.battery.small.basic.SmallBasicBatteryWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.calendar.small.today.CalendarSmallTodayWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.BaseClockWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.circle.CircleAnalogClockWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.analog.petals.PetalsAnalogClockWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.blocks.WideBlocksClockWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.horizontal.HorizontalDigitalClockWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.clock.digital.round.vertical.VerticalDigitalClockWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.bluetooth.BluetoothToggleWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.controls.wifi.WiFiToggleWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.google.search.bar.GoogleSearchBarWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.music.small.MusicSmallWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.notifications.NotificationWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.shortcuts.AppShortcutWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.WeatherWidgetConfigureActivity_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.diagonal.WeatherSmallDiagonalWidget_GeneratedInjector;
import com.talvarex.dev.androidtwelvewidgets.widgets.weather.small.square.WeatherSmallSquareWidget_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Holds no state; it only groups the nested component and module types under one outer name.
 */
public final class AndroidTwelveApp_HiltComponents {
  /**
   * Private and empty, so the holder is never instantiated and only its nested types are used.
   */
  private AndroidTwelveApp_HiltComponents() {
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          BillongModule.class,
          CommonNetworkModule.class,
          DispatchersModule.class,
          LocationSearchModule.class,
          PersistenceModule.class,
          RepositoryModule.class,
          UtilsModule.class,
          WeatherApiNetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AndroidTwelveApp_GeneratedInjector,
      BootBroadcastReceiver_GeneratedInjector,
      CalendarBroadcastReceiver_GeneratedInjector,
      RefreshWidgetsBroadcastReceiver_GeneratedInjector,
      TimeTickReceiver_GeneratedInjector,
      WifiBroadcastReceiver_GeneratedInjector,
      BaseAppWidgetProvider_GeneratedInjector,
      BaseClockWidget_GeneratedInjector,
      PetalsAnalogClockWidget_GeneratedInjector,
      WideBlocksClockWidget_GeneratedInjector,
      HorizontalDigitalClockWidget_GeneratedInjector,
      VerticalDigitalClockWidget_GeneratedInjector,
      BluetoothToggleWidget_GeneratedInjector,
      WiFiToggleWidget_GeneratedInjector,
      GoogleSearchBarWidget_GeneratedInjector,
      NotificationWidget_GeneratedInjector,
      WeatherSmallDiagonalWidget_GeneratedInjector,
      WeatherSmallSquareWidget_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Installed in SingletonC, which makes ServiceC a child of the root; without it ServiceC has no
   * parent to be built from.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    /**
     * Lets callers that ask for the generic ServiceComponentBuilder get ServiceC's builder, which
     * ServiceComponentManager reaches through the entry point the root implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is created from the root as its child.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC's builder under Hilt's generic type, reached through the
     * retained-builder entry point that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Retained-activity component that parents both ActivityC and ViewModelC, so activities and view
   * models share bindings scoped here. The KeyModule entries contribute the class keys that
   * HiltViewModelFactory checks to decide whether a requested view model is built by injection.
   * The lifecycle module supplies the retained lifecycle exposed through the lifecycle entry
   * point.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AppPickerVieModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LocationSearchViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Takes its methods from ActivityRetainedComponentBuilder, so the body stays empty.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC whose two injector interfaces become members-injection methods for
   * MonitoringService and NotificationListenerServiceUpdate; RepositoryModule is installed here as
   * well as in the root.
   */
  @Subcomponent(
      modules = RepositoryModule.class
  )
  public abstract static class ServiceC implements MonitoringService_GeneratedInjector,
      NotificationListenerServiceUpdate_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Inherits the service setter and build method from ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ViewModelC is a child of the retained component and
   * sees its bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    /**
     * Gives HiltViewModelFactory a ViewModelComponentBuilder without naming ViewModelC; the
     * factory builds one ViewModelC per view model it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, so ActivityC is built as its child.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager obtain ActivityC's builder through the entry point
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * The BindsModule entries put the three view models into the map that HiltViewModelFactory reads
   * through ViewModelFactoriesEntryPoint; a class missing from that map is not created by this
   * component.
   */
  @Subcomponent(
      modules = {
          AppPickerVieModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LocationSearchViewModel_HiltModules.BindsModule.class,
          RepositoryModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Empty body; its inputs and build method come from ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component and parent of FragmentC and ViewC. HiltWrapper_ActivityModule
   * supplies the current activity as a binding, and the default-factories module backs
   * ActivityEntryPoint. Each activity injector listed becomes a members-injection method.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          RepositoryModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      AppPickerActivity_GeneratedInjector,
      LocationSearchActivity_GeneratedInjector,
      SmallBasicBatteryWidgetConfigureActivity_GeneratedInjector,
      CalendarSmallTodayWidgetConfigureActivity_GeneratedInjector,
      CircleAnalogClockWidgetConfigureActivity_GeneratedInjector,
      PetalsAnalogClockWidgetConfigureActivity_GeneratedInjector,
      WideBlocksClockWidgetConfigureActivity_GeneratedInjector,
      HorizontalDigitalClockWidgetConfigureActivity_GeneratedInjector,
      VerticalDigitalClockWidgetConfigureActivity_GeneratedInjector,
      BluetoothToggleWidgetConfigureActivity_GeneratedInjector,
      WiFiToggleWidgetConfigureActivity_GeneratedInjector,
      GoogleSearchBarWidgetConfigureActivity_GeneratedInjector,
      MusicSmallWidgetConfigureActivity_GeneratedInjector,
      NotificationWidgetConfigureActivity_GeneratedInjector,
      AppShortcutWidgetConfigureActivity_GeneratedInjector,
      WeatherWidgetConfigureActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Inherits the activity setter and build method from ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so each fragment's component is a child of its activity's component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    /**
     * Reached by FragmentComponentManager through the builder entry point ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Fragment-level component whose only injected type is HomeFragment. Installing
   * ViewWithFragmentCBuilderModule makes ViewWithFragmentC its child, so that component also sees
   * fragment bindings.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements HomeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Empty body; its methods come from FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC with no modules or injectors of its own, so it sees only activity and
   * ancestor bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through the view builder entry point that ActivityC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Child of FragmentC, so unlike ViewC it also sees fragment bindings; it declares no modules or
   * injectors.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Reached through the builder entry point that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, making ViewC that component's child.
   */
  @Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    /**
     * Binds ViewC's builder to the generic view-builder type that ViewComponentManager requests.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in FragmentC, making ViewWithFragmentC that component's child.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Binds ViewWithFragmentC's builder to the generic type requested through FragmentC's entry
     * point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }
}
