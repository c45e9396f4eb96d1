/*
 * Maps a type number to an easing curve and evaluates it. Each curve takes elapsed time t, start
 * value b, change c and duration d. For the five curves written here, t=0 gives b and t=d gives
 * b+c.
 */
package belravio.wordcross;

/**
 * Easings by type number: 0 linear, 3 quadratic in-out, 14 sine out, 22 back in, 23 back out,
 * 26 bounce out.
 */
class bb_tweeningBelraVio{
	static final C_TweenerBelraVio g_LINEAR=new C_LinearTweenBelraVio().m_LinearTween_new();
	static final C_TweenerBelraVio g_QUAD_IN_OUT=(t,b,c,d)->{
		// Time is scaled to [0, 2]. Below 1 the first half speeds up and the rest slows down, so
		// t=d/2 gives 0.5c+b.
		t/=d*0.5f;
		return t<1.0f ? c*0.5f*t*t+b : -c*0.5f*((t-1.0f)*(t-3.0f)-1.0f)+b;
	};
	static final C_TweenerBelraVio g_SINE_OUT=(t,b,c,d)->c*(float)Math.sin(t/d*Math.PI*0.5)+b;
	static final C_TweenerBelraVio g_BACK_IN=(t,b,c,d)->{
		t/=d;
		// 2.70158 is 1.70158+1. For small t the factor is negative, so the value first dips below
		// b before rising.
		return c*t*t*(2.70158f*t-1.70158f)+b;
	};
	static final C_TweenerBelraVio g_BACK_OUT=(t,b,c,d)->{
		t=t/d-1.0f;
		return c*(t*t*(2.70158f*t+1.70158f)+1.0f)+b;
	};
	static final C_TweenerBelraVio g_BOUNCE_OUT=(t,b,c,d)->{
		t/=d;
		// Four parabolic arcs split at 4/11, 8/11 and 10/11 of the duration, and each later arc
		// ends nearer c.
		if(t<1.0f/2.75f){
			return c*7.5625f*t*t+b;
		}
		if(t<2.0f/2.75f){
			t-=1.5f/2.75f;
			return c*(7.5625f*t*t+0.75f)+b;
		}
		if(t<2.5f/2.75f){
			t-=2.25f/2.75f;
			return c*(7.5625f*t*t+0.9375f)+b;
		}
		t-=2.625f/2.75f;
		return c*(7.5625f*t*t+0.984375f)+b;
	};
	/**
	 * An unknown type eases linearly.
	 */
	public static float g_Tweening(int t_type,float t_t,float t_b,float t_c,float t_d){
		C_TweenerBelraVio t_tween=t_type==3 ? g_QUAD_IN_OUT : t_type==14 ? g_SINE_OUT : t_type==22 ? g_BACK_IN : t_type==23 ? g_BACK_OUT : t_type==26 ? g_BOUNCE_OUT : g_LINEAR;
		return t_tween.p_Do(t_t,t_b,t_c,t_d);
	}
}
