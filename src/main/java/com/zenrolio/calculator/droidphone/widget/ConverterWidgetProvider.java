/*
 * Final widget provider that adds nothing to WidgetProviderBase's inherited behavior.
 */
package com.zenrolio.calculator.droidphone.widget;

import unnamed.WidgetProviderBase;

public final class ConverterWidgetProvider extends WidgetProviderBase {
}
