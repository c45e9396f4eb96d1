/*
 * Emits particle nodes into the emitter's own parent, pulling them from a pool that can be shared
 * or creating them when the pool is empty. The setters take per-second and second-based values and
 * store them per millisecond, and p_update builds up elapsed time until at least one whole
 * particle is due. Each particle's settings are a base value plus a random variation from
 * m_getVar. A particle returns through p_recycleParticle, which puts it back in the pool. A parent
 * must be set before p_cacheParticles or before any update that creates particles.
 */
package belravio.wordcross;

//particle emitter
class C_EmitterBelraVio extends C_NodeBelraVio2d{
	/**
	 * The emitter node itself is hidden. Particle size defaults to the image size, life to 10000
	 * ms and the rate to 0.01 per ms, which is 10 per second. A null pool gets a private list.
	 */
	public final C_EmitterBelraVio m_Emitter_new(C_ImageBelraVio r_image,C_ArrayList6BelraVio r_pool,C_NodeBelraVio2d r_pinTo,boolean r_primed){
		super.m_Node2d_new();
		m__isPrimed=r_primed;
		p_visible2(false);
		m_particleImage=r_image;
		m_particleWidth=(float)(r_image.p_Width());
		m_particleHeight=(float)(r_image.p_Height());
		m__particleLife=10000;
		m_particleAlpha=1.0f;
		m__emissionRate=0.01f;
		if(r_pool!=null){
			m__particlePool=r_pool;
		}else{
			m__particlePool=new C_ArrayList6BelraVio().m_ArrayList_new();
		}
		m_pinToNode=r_pinTo;
		m__activeParticles=new C_ListBelraVio2().m_List_new();
		return this;
	}
	public final C_EmitterBelraVio m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Kept up to date only until the emitter is primed, so that p_prime can step the live
	 * particles.
	 */
	C_ListBelraVio2 m__activeParticles=null;
	float m__angularVelocityVar=.0f;
	float m__boundBottom=.0f;
	float m__boundLeft=.0f;
	float m__boundRight=.0f;
	float m__boundTop=.0f;
	float m__emissionRate=.0f;
	float m__emissionRateVar=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__friction=.0f;
	float m__gravityX=.0f;
	float m__gravityY=.0f;
	boolean m__hasParticleBoundaries=false;
	boolean m__isPrimed=false;
	int m__lifeVar=0;
	float m__particleAccelX=.0f;
	float m__particleAccelXVar=.0f;
	float m__particleAccelY=.0f;
	float m__particleAccelYVar=.0f;
	float m__particleAngularVelocity=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__particleLife=0;
	C_ArrayList6BelraVio m__particlePool=null;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	/**
	 * Held in milliseconds. Emission starts only once this goes below zero, so even a delay of 0
	 * skips the first update.
	 */
	int m__startDelay=0;
	/**
	 * Collects milliseconds until the rate yields at least one whole particle.
	 */
	int m__timeSinceLastEmittedParticle=0;
	float m_alphaVar=.0f;
	float m_distanceVar=.0f;
	float m_emissionAngle=.0f;
	float m_emissionAngleVar=.0f;
	float m_emissionAreaHeight=.0f;
	float m_emissionAreaWidth=.0f;
	float m_emissionDistance=.0f;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	int m_liveParticleCount=0;
	/**
	 * A value of zero or less means no limit, here and in m_maxLiveParticles.
	 */
	int m_maxEmittedParticles=0;
	int m_maxLiveParticles=0;
	float m_particleAlpha=.0f;
	float m_particleAngle=.0f;
	float m_particleAngleVar=.0f;
	float m_particleHeight=.0f;
	C_ImageBelraVio m_particleImage=null;
	float m_particleWidth=.0f;
	C_NodeBelraVio2d m_pinToNode=null;
	float m_sizeVarRelative=.0f;
	/**
	 * Only particles created after this call get these bounds; ones already cached keep none.
	 */
	public final void p_setParticleBoundaries(float r_top,float r_bottom,float r_left,float r_right){
		m__hasParticleBoundaries=true;
		m__boundTop=r_top;
		m__boundBottom=r_bottom;
		m__boundLeft=r_left;
		m__boundRight=r_right;
	}
	public final C_NodeBelraVio2d p_parent2(){
		return super.p_parent2();
	}
	/**
	 * Before moving, removes from the old parent and the pool every sibling whose m_emitter is
	 * this emitter. Recycling clears that field, so only live particles match.
	 */
	public final void p_parent(C_NodeBelraVio2d r_parent){
		if(p_parent2()!=null){
			for(int t_i=0;t_i<p_parent2().m_children.p_Size();t_i=t_i+1){
				C_ParticleBelraVio t_p=bb_std_langBelraVio.as(C_ParticleBelraVio.class,p_parent2().m_children.p_Get2(t_i));
				if(t_p!=null && t_p.m_emitter==this){
					p_parent2().p_removeChild(t_p);
					m__particlePool.p_Remove4(t_p);
					t_p.m_emitter=null;
					// Steps back because removing the child moves the next one into this index.
					t_i-=1;
				}
			}
		}
		super.p_parent(r_parent);
	}
	/**
	 * Creates hidden particles as siblings at the emitter's z order. The parent must already be
	 * set.
	 */
	public final void p_cacheParticles(int r_count){
		for(int t_i=0;t_i<r_count;t_i=t_i+1){
			C_ParticleBelraVio t_p=new C_ParticleBelraVio().m_Particle_new(m_particleImage,this);
			if(m__hasParticleBoundaries){
				t_p.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
			}
			t_p.p_visible2(false);
			p_parent2().p_addChild2(t_p,p_zOrder());
			m__particlePool.p_Add7(t_p);
		}
	}
	/**
	 * Converts per second to per ms, so a rate of 50 is stored as 0.05.
	 */
	public final void p_setEmissionRate(float r_rate,float r_variance){
		m__emissionRate=r_rate*0.001f;
		m__emissionRateVar=r_variance*0.001f;
	}
	/**
	 * Seconds become whole milliseconds; 1.5 becomes 1500.
	 */
	public final void p_setParticleLifespan(float r_lifeSpan,float r_variance){
		m__particleLife=(int)(r_lifeSpan*1000.0f);
		m__lifeVar=(int)(r_variance*1000.0f);
	}
	/**
	 * The variance is relative, so 0.2 scales both sides by a factor within 1±0.2.
	 */
	public final void p_setParticleSize(float r_size,float r_variance){
		m_particleWidth=r_size;
		m_particleHeight=r_size;
		m_sizeVarRelative=r_variance;
	}
	public final void p_setParticleSpeed(float r_speed,float r_variance){
		m__particleSpeed=r_speed*0.001f;
		m__speedVar=r_variance*0.001f;
	}
	public final void p_recycleParticle(C_ParticleBelraVio r_particle){
		if(!m__isPrimed){
			m__activeParticles.p_Remove4(r_particle);
		}
		m__particlePool.p_Add7(r_particle);
		m_liveParticleCount-=1;
		r_particle.m_emitter=null;
	}
	/**
	 * Scales r_base by (1 - g_Rnd3(2)). A base of 0 always gives 0, so a zero variance adds
	 * nothing.
	 */
	public static float m_getVar(float r_base){
		return (1.0f-bb_randomBelraVio.g_Rnd3(2.0f))*r_base;
	}
	public final void p_prepareParticle(C_ParticleBelraVio r_p){
		float t_w=1.0f+m_getVar(m_sizeVarRelative);
		r_p.p_setSize(m_particleWidth*t_w,m_particleHeight*t_w,true,true);
		r_p.m_growthX=m__particleGrowthX;
		r_p.m_growthY=m__particleGrowthY;
		r_p.m_elapsed=0;
		r_p.m_lifeSpan=(int)(m__particleLife+m_getVar((float)m__lifeVar));
		// The angle is relative to the emitter's own angle.
		r_p.p_setAngle(p_angle()+m_particleAngle+m_getVar(m_particleAngleVar));
		r_p.m_angularVelocity=m__particleAngularVelocity+m_getVar(m__angularVelocityVar);
		r_p.p_setAlpha(m_particleAlpha+m_getVar(m_alphaVar),true);
		r_p.m_fadeRate=m__fadeRate+m_getVar(m__fadeRateVar);
		float t_ea=p_angle()+m_emissionAngle+m_getVar(m_emissionAngleVar);
		float t_sp=m__particleSpeed+m_getVar(m__speedVar);
		r_p.m_speed.m_x=(float)Math.cos(bb_std_langBelraVio.D2R*t_ea)*t_sp;
		// y is negated, so with angle 90 and speed 0.1 the velocity is (≈0, -0.1) and moves up the
		// screen.
		r_p.m_speed.m_y=-t_sp*(float)Math.sin(bb_std_langBelraVio.D2R*t_ea);
		r_p.m_accelX=m__gravityX+m__particleAccelX+m_getVar(m__particleAccelXVar);
		r_p.m_accelY=m__gravityY+m__particleAccelY+m_getVar(m__particleAccelYVar);
		r_p.m_friction=m__friction;
		if(!m__isPrimed){
			m__activeParticles.p_AddLast2(r_p);
		}
	}
	public final void p_update(int r_delta){
		super.p_update(r_delta);
		if(!m_emitting){
			return;
		}
		// The delay is counted down in ms; once it is negative, emission is checked against the
		// live cap.
		if(m__startDelay>=0){
			m__startDelay-=r_delta;
		}else if(m_maxLiveParticles<=0 || m_liveParticleCount<m_maxLiveParticles){
			if(m_maxEmittedParticles<=0 || m_emittedParticleCount<m_maxEmittedParticles){
				m__timeSinceLastEmittedParticle+=r_delta;
				// Whole particles due, truncated. For example, 250 ms at 0.01 per ms gives 2. A
				// negative variation gives 0.
				int t_particlesToEmit=(int)((float)m__timeSinceLastEmittedParticle*(m__emissionRate+m_getVar(m__emissionRateVar)));
				if(t_particlesToEmit>0){
					// The fraction left over is dropped, not carried forward.
					m__timeSinceLastEmittedParticle=0;
					for(int t_i=0;t_i<t_particlesToEmit;t_i=t_i+1){
						C_ParticleBelraVio t_p;
						// Reuses pooled particles from the end of the list. New ones are added to
						// the parent, which must exist.
						if(m__particlePool.p_Size()>0){
							t_p=m__particlePool.p_RemoveLast();
							t_p.m_emitter=this;
							t_p.p_visible2(true);
						}else{
							t_p=new C_ParticleBelraVio().m_Particle_new(m_particleImage,this);
							if(m__hasParticleBoundaries){
								t_p.p_setBoundaries(m__boundTop,m__boundBottom,m__boundLeft,m__boundRight);
							}
							p_parent2().p_addChild2(t_p,p_zOrder());
						}
						p_prepareParticle(t_p);
						// The spawn point is taken in an area of the given width and height
						// centered on the emitter.
						float t_xi=p_x()-m_emissionAreaWidth*0.5f+bb_randomBelraVio.g_Rnd3(m_emissionAreaWidth);
						float t_yi=p_y()-m_emissionAreaHeight*0.5f+bb_randomBelraVio.g_Rnd3(m_emissionAreaHeight);
						// A nonzero distance pushes the spawn point out along a separately drawn
						// emission angle. That angle does not include the emitter's own angle.
						if(m_emissionDistance==0.0f){
							t_p.p_setPosition(t_xi,t_yi);
						}else{
							float t_d=m_emissionDistance+m_getVar(m_distanceVar);
							float t_a=m_emissionAngle+m_getVar(m_emissionAngleVar);
							t_p.p_setPosition(t_xi+t_d*(float)Math.cos(bb_std_langBelraVio.D2R*t_a),t_yi-t_d*(float)Math.sin(bb_std_langBelraVio.D2R*t_a));
						}
						m_liveParticleCount+=1;
						if(m_maxEmittedParticles>0){
							m_emittedParticleCount+=1;
							// Reaching the total cap turns emission off for good.
							if(m_emittedParticleCount>=m_maxEmittedParticles){
								m_emitting=false;
								return;
							}
						}
						// Hitting the live cap ends this batch; any particles still due are lost,
						// because the accumulator was already reset.
						if(m_maxLiveParticles>0 && m_liveParticleCount>=m_maxLiveParticles){
							return;
						}
					}
				}
			}else{
				m_emitting=false;
			}
		}
	}
	/**
	 * Runs the simulation ahead in fixed steps, updating the tracked particles and then the
	 * emitter. For example, 1000 ms at 16 ms takes 63 steps. An interval of zero or less never
	 * ends the loop.
	 */
	public final void p_prime(int r_timeMs,int r_updateInterval){
		while(r_timeMs>0){
			C_EnumeratorBelraVio2 t_enumerator=m__activeParticles.p_ObjectEnumerator();
			while(t_enumerator.p_HasNext()){
				C_ParticleBelraVio t_p=t_enumerator.p_NextObject();
				t_p.p_update(r_updateInterval);
			}
			p_update(r_updateInterval);
			r_timeMs-=r_updateInterval;
		}
		// After this, prepareParticle and recycleParticle stop touching m__activeParticles.
		m__isPrimed=true;
	}
	/**
	 * Fade, friction, angular velocity and growth are likewise stored per millisecond.
	 */
	public final void p_setFadeRate(float r_fadeRate,float r_var){
		m__fadeRate=r_fadeRate*0.001f;
		m__fadeRateVar=r_var*0.001f;
	}
	public final void p_setFriction(float r_f){
		m__friction=0.001f*r_f;
	}
	public final void p_setParticleAngularVelocity(float r_av,float r_var){
		m__particleAngularVelocity=r_av*0.001f;
		m__angularVelocityVar=r_var*0.001f;
	}
	public final void p_setParticleGrowthRate(float r_x,float r_y){
		m__particleGrowthX=r_x*0.001f;
		m__particleGrowthY=r_y*0.001f;
	}
	public final void p_setParticleGrowthRate2(float r_rate){
		p_setParticleGrowthRate(r_rate,r_rate);
	}
	/**
	 * Seconds are stored as milliseconds; see m__startDelay.
	 */
	public final void p_setStartDelay(float r_delay){
		m__startDelay=(int)(r_delay*1000.0f);
	}
}
