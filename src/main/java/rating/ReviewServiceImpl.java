/*
 * An empty ReviewService implementation; it declares no members.
 */
package rating;

public class ReviewServiceImpl implements ReviewService {
}
