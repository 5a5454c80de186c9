/*
 * An empty SettingsService implementation; it declares no members.
 */
package services;

public class SettingsServiceImpl implements SettingsService {
}
