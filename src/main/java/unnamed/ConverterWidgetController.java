package unnamed;

/** Injected into the currency screen, which only checks that it is set; widget updates go through WidgetUpdater. */
public final class ConverterWidgetController {
}
