package belravio.wordcross;

class C_ArrayBelraVioUtil{
	public static C_SpriteBelraVio[][] m_createArray(int t_rows,int t_cols){
		return new C_SpriteBelraVio[t_rows][t_cols];
	}
}
