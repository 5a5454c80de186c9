/*
 * Does the app-level setup every tool screen needs inside onCreate, before calling up to
 * AppCompatActivity. The order is: attach, inject, set the night mode, then super.onCreate.
 */
package unnamed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.foundation.android.ApplicationDelegate;

import di.ServiceContainer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The base of the four tool activities (currency, unit, date, finance). Before the activity's own
 * onCreate runs on, it sets the activity's public service fields (usageTracker and the like) from
 * the app's service container, building the container first when no activity has attached yet, and
 * wears the stored theme's night mode, so that the tool is light or dark as the theme is.
 */
public abstract class BaseToolActivity extends AppCompatActivity {
    /** Which tool activity this is: 1 currency, 2 date, 3 finance, 4 unit. */
    public final int toolId;

    protected BaseToolActivity(int toolId) {
        this.toolId = toolId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CalculatorApplicationDelegateBase delegate = (CalculatorApplicationDelegateBase) getApplication();
        // attachActivity comes first because inject reads the container right after it. Once the
        // flag is set, later activities skip the call.
        if (!delegate.activityAttached) {
            delegate.attachActivity(this);
        }
        inject(((ApplicationDelegate) getApplication()).container);
        // The mode is set before super.onCreate, so AppCompat creates the activity in that mode
        // from the start.
        getDelegate().setLocalNightMode(delegate.currentTheme().isDark() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
    }

    /** Sets each public field the subclass declares, left null, whose type the container resolves. */
    private void inject(ServiceContainer container) {
        // Only the concrete class's own fields are scanned, so fields declared in an intermediate
        // superclass are never set.
        for (Field field : getClass().getDeclaredFields()) {
            int modifiers = field.getModifiers();
            // No setAccessible call is made, so only public instance fields of reference type are
            // considered.
            if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers) || field.getType().isPrimitive()) {
                continue;
            }
            try {
                // A field that already holds a value keeps it, and a type the container can't
                // resolve leaves the field null.
                if (field.get(this) == null) {
                    Object service = container.resolve(field.getType());
                    if (service != null) {
                        field.set(this, service);
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
