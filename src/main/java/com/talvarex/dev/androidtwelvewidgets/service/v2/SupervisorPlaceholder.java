/*
 * Declares an empty final class with no fields or methods.
 */
package com.talvarex.dev.androidtwelvewidgets.service.v2;

public final class SupervisorPlaceholder {
}
