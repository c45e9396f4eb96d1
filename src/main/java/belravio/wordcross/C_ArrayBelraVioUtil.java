/*
 * A null-filled sprite grid, and element-wise int array equality where two nulls match.
 */
package belravio.wordcross;

class C_ArrayBelraVioUtil{
	public static C_SpriteBelraVio[][] m_createArray(int t_rows,int t_cols){
		return new C_SpriteBelraVio[t_rows][t_cols];
	}
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		return java.util.Arrays.equals(t_a,t_b);
	}
}
