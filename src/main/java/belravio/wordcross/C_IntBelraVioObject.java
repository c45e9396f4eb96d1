/*
 * A mutable box around one int, set when created.
 */
package belravio.wordcross;

class C_IntBelraVioObject{
	int m_value=0;
	public final C_IntBelraVioObject m_IntObject_new(int t_value){
		m_value=t_value;
		return this;
	}
}
