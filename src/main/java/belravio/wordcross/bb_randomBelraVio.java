package belravio.wordcross;

class bb_randomBelraVio{
	static int g_Seed=1234;
	/**
	 * A linear congruential step on g_Seed; the result lies in [0, range).
	 */
	public static float g_Rnd3(float t_range){
		g_Seed=g_Seed*1664525+1013904223;
		return (float)((g_Seed>>>8)&0xffffff)/16777216.0f*t_range;
	}
}
