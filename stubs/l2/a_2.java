/* Stand-in for the ad SDK's ad error. */
package l2;

public class a_2 {
}
