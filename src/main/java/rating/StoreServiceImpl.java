/*
 * An empty StoreService implementation; it declares no members.
 */
package rating;

public class StoreServiceImpl implements StoreService {
}
