package purchases;

/** Stand-in for the billing library's provider of the in-app behaviour. */
public interface InAppBehaviorProvider {
    InAppBehavior getInAppBehavior();
}
