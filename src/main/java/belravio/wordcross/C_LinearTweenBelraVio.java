/*
 * Linear easing, b + c*t/d; for example, t 250, b 0, c 100, d 500 gives 50.
 */
package belravio.wordcross;

class C_LinearTweenBelraVio implements C_TweenerBelraVio
{
	public final C_LinearTweenBelraVio m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		return t_c*t_t/t_d+t_b;
	}
}
