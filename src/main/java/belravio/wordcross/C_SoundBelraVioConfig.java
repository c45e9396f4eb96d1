package belravio.wordcross;

/**
 * A loaded sound with its own channel and volume; the sample is null when loading failed.
 */
class C_SoundBelraVioConfig{
	GxtkSampleBelraVio m_sample=null;
	int m_channel=0;
	float m_volume=1.0f;
	public final C_SoundBelraVioConfig m_SoundConfig_new(GxtkSampleBelraVio t_sample,int t_channel,float t_volume){
		m_sample=t_sample;
		m_channel=t_channel;
		m_volume=t_volume;
		return this;
	}
}
