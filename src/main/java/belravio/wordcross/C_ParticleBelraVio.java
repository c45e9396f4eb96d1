/*
 * A sprite that moves, grows, spins and fades on its own each update until its lifespan runs out,
 * its size or alpha reaches zero, or it leaves its boundaries. It then retires: it is hidden and
 * handed back to its emitter. Boundaries apply only after p_setBoundaries.
 */
package belravio.wordcross;

class C_ParticleBelraVio extends C_SpriteBelraVio{
	float m_accelX;
	float m_accelY;
	float m_angularVelocity;
	float m_boundBottom;
	float m_boundLeft;
	float m_boundRight;
	float m_boundTop;
	boolean m_canBeOutsideBoundaries;
	int m_elapsed;
	C_EmitterBelraVio m_emitter;
	float m_fadeRate;
	float m_friction;
	float m_growthX;
	float m_growthY;
	int m_lifeSpan;
	C_ParticleBelraVio(){
		m_accelX=0.0f;
		m_accelY=0.0f;
		m_angularVelocity=0.0f;
		m_boundBottom=0.0f;
		m_boundLeft=0.0f;
		m_boundRight=0.0f;
		m_boundTop=0.0f;
		m_canBeOutsideBoundaries=true;
		m_elapsed=0;
		m_emitter=null;
		m_fadeRate=.0f;
		m_friction=.0f;
		m_growthX=.0f;
		m_growthY=.0f;
		m_lifeSpan=0;
	}
	public final C_ParticleBelraVio m_Particle_new(C_ImageBelraVio t_image,C_EmitterBelraVio t_emitter){
		super.m_Sprite_new(t_image);
		this.m_emitter=t_emitter;
		return this;
	}
	public final C_ParticleBelraVio m_Particle_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_setBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		m_canBeOutsideBoundaries=false;
		m_boundTop=t_top;
		m_boundBottom=t_bottom;
		m_boundLeft=t_left;
		m_boundRight=t_right;
	}
	public final void p_retire(){
		p_visible2(false);
		m_emitter.p_recycleParticle(this);
	}
	public final void p_update(int t_elapsed){
		// Inherited actions step first. A hidden, retired particle skips all of its own motion.
		super.p_update(t_elapsed);
		if(p_visible()){
			m_elapsed+=t_elapsed;
			// Lifetime ends once elapsed time exceeds m_lifeSpan, so a particle with a lifespan of
			// 0 lasts until the first update with any time passed.
			if(m_elapsed>m_lifeSpan){
				p_retire();
				return;
			}
			if(m_growthX!=0.0f || m_growthY!=0.0f){
				float t_w=p_width()+m_growthX*(float)t_elapsed;
				float t_h=p_height()+m_growthY*(float)t_elapsed;
				if(t_w<=0.0f || t_h<=0.0f){
					p_retire();
					return;
				}else{
					p_setSize(t_w,t_h,true,true);
				}
			}
			if(m_angularVelocity!=0.0f){
				p_setAngle(p_angle()+m_angularVelocity*(float)t_elapsed);
			}
			if(m_fadeRate!=0.0f){
				float t_a=p_alpha()+m_fadeRate*(float)t_elapsed;
				if(t_a<=0.0f){
					p_retire();
					return;
				}else{
					p_setAlpha(t_a,true);
				}
			}
			this.m_speed.m_x+=(m_accelX*(float)t_elapsed);
			this.m_speed.m_y+=(m_accelY*(float)t_elapsed);
			// Friction removes a share of speed per elapsed unit. With friction 0.01, speed 2 and
			// 16 elapsed, speed becomes 2 - 0.01*2*16 = 1.68.
			if(m_friction>0.0f){
				this.m_speed.m_x-=((m_friction*this.m_speed.m_x)*(float)t_elapsed);
				this.m_speed.m_y-=((m_friction*this.m_speed.m_y)*(float)t_elapsed);
			}
			p_setPosition(p_x()+this.m_speed.m_x*(float)t_elapsed,p_y()+this.m_speed.m_y*(float)t_elapsed);
			// The bounds check uses the new position, which is the anchor point, so half the
			// sprite can cross an edge first.
			if(!m_canBeOutsideBoundaries && (p_x()<m_boundLeft || p_x()>m_boundRight || p_y()<m_boundTop || p_y()>m_boundBottom)){
				p_retire();
			}
		}
	}
}
