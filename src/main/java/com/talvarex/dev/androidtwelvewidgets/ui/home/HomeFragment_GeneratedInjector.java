/*
 * Declares one method that injects dependencies into a HomeFragment.
 */
package com.talvarex.dev.androidtwelvewidgets.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
