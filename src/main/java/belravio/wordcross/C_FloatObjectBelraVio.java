/*
 * Boxes one float, built from an int or a float, with string and float accessors.
 */
package belravio.wordcross;

class C_FloatObjectBelraVio{
	public final C_FloatObjectBelraVio m_FloatObject_new(int r_value){
		m_value=(float)r_value;
		return this;
	}
	public final C_FloatObjectBelraVio m_FloatObject_new2(float r_value){
		m_value=r_value;
		return this;
	}
	float m_value=.0f;
	public final String p_ToString(){
		return String.valueOf(m_value);
	}
	public final float p_ToFloat(){
		return m_value;
	}
	/**
	 * The no-argument constructor leaves the value at 0.
	 */
	public final C_FloatObjectBelraVio m_FloatObject_new3(){
		return this;
	}
}
