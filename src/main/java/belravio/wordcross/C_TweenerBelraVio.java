package belravio.wordcross;

/**
 * An easing: the value at time t of a change c from b over duration d.
 */
interface C_TweenerBelraVio{
	float p_Do(float t_t,float t_b,float t_c,float t_d);
}
