package l2;

/** Stand-in for the ad SDK's load error. */
public class k_2 extends a_2 {
}
