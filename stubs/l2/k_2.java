/* Stand-in for the ad SDK's load error. */
package l2;

public class k_2 extends a_2 {
}
