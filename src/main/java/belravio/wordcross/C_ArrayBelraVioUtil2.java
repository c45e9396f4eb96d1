package belravio.wordcross;

class C_ArrayBelraVioUtil2{
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		return java.util.Arrays.equals(t_a,t_b);
	}
}
