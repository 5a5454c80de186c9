package configuration;

import config.ApplicationConfiguration;

/** The calculator's configuration. */
public class CalculatorConfiguration extends ApplicationConfiguration {
}
