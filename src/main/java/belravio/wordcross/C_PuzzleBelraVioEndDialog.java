/*
 * Shows the end-of-puzzle modal with menu and next buttons, three stars, a "next level unlocked"
 * label, a coin counter, and a star with an extra-word count plus an arrow. p_showWithStars stores
 * the results, hides the extras, lowers the music and schedules timer 0 to restore it. When the
 * dialog's own scale-in finishes, p_onActionComplete reveals the stars one after another. It then
 * either pops in the coin reward, or, with five or more extra words, starts converting words into
 * coins. That conversion loops through timer 1 and the coin's scale completion until fewer than
 * five words remain.
 */
package belravio.wordcross;

class C_PuzzleBelraVioEndDialog extends C_ModalBelraVioDialog {
	C_SpriteBelraVio m_arrow=null;
	C_CoinCountBelraVioButton m_coin=null;
	float m_coinSize=.0f;
	int m_coins=0;
	C_TimerActionBelraVio m_countdownTimer=null;
	/**
	 * Coins credited so far by the extra-word transfer.
	 */
	int m_countedCoins=0;
	/**
	 * Words consumed toward the coin being counted; it is reset each round and reaches 5 per coin.
	 */
	int m_countedWords=0;
	C_LabelBelraVio m_endLevel=null;
	C_SpriteBelraVio m_ewStar=null;
	float m_ewStarSize=.0f;
	int m_extraWords=0;
	C_LabelBelraVio m_extraWordsLabel=null;
	C_NodeBelraVio2d m_starContainer=null;
	int m_starCount=0;
	float m_starSize=.0f;
	C_AchievementStarBelraVio[] m_stars=new C_AchievementStarBelraVio[3];
	public final C_PuzzleBelraVioEndDialog m_PuzzleEndDialog_new( float t_w,float t_h,String t_title,C_IDialogBelraVioCallback t_callback,boolean t_bgIsSweets ){
		super.m_ModalDialog_new( t_w,t_h,t_title,t_callback,t_bgIsSweets );
		this.p_addButton( "menu",(new C_SpriteBelraVio()).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached("images/btn_menu.png","",1,C_ImageBelraVio.m_DefaultFlags) ) );
		this.p_addButton( "next",(new C_SpriteBelraVio()).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached("images/btn_next.png","",1,C_ImageBelraVio.m_DefaultFlags) ) );
		// Sizes cascade: stars are 8% of device height, the coin is 0.6 of a star and the
		// extra-word star is 1.1 of the coin.
		this.m_starSize=bb_appBelraVio.g_DeviceHeight()*.08f;
		this.m_starContainer=(new C_NodeBelraVio2d()).m_Node2d_new();
		this.m_starContainer.p_setSize( this.m_content.p_width(),this.m_starSize,true,true );
		this.m_starContainer.p_setPosition( this.m_content.p_width()*.5f,this.m_content.p_height()*.35f );
		this.m_content.p_addChild( this.m_starContainer );
		// The first star sits 1.2 star sizes left of centre and each step adds 1.2. With a width
		// of 500 and a star size of 40, the stars land at x = 202, 250 and 298.
		float t_left=this.m_starContainer.p_width()*.5f-this.m_starSize*1.2f;
		float t_y=this.m_starContainer.p_height()*.5f;
		int t_i=0;
		while(t_i<bb_std_langBelraVio.length(this.m_stars)){
			this.m_stars[t_i]=(new C_AchievementStarBelraVio()).m_AchievementStar_new( this.m_starSize );
			// the middle star sits slightly higher
			float t_yShift=0.0f;
			if(t_i==1){
				t_yShift=-this.m_starSize*.1f;
			}
			this.m_stars[t_i].p_setPosition( t_left,t_y+t_yShift );
			this.m_starContainer.p_addChild( this.m_stars[t_i] );
			t_left+=this.m_starSize*1.2f;
			t_i+=1;
		}
		this.m_endLevel=(new C_LabelBelraVio()).m_Label_new( C_UITextBelraVio.m_nextLevelUnlocked[bb_directorBelraVio.g_uiLanguageId],bb_uigraphicsBelraVio.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"" );
		this.m_endLevel.p_setColor2( C_ImageBelraVioManager.m_COLOR_DLG_TEXT );
		// The smaller of the two factors keeps the label within 20% of the content height and 95%
		// of its width, while keeping its proportions.
		this.m_endLevel.p_resizeBy2( bb_mathBelraVio.g_Min2( this.m_content.p_height()*.2f/this.m_endLevel.p_height(),this.m_content.p_width()*.95f/this.m_endLevel.p_width() ),true,true );
		// Bottom-aligns the label inside the content area.
		this.m_endLevel.p_setPosition( this.m_content.p_width()*.5f,this.m_content.p_height()-this.m_endLevel.p_height()*.5f );
		this.m_content.p_addChild( this.m_endLevel );
		this.m_endLevel.p_visible2( false );
		this.m_coinSize=this.m_starSize*.6f;
		this.m_coin=(new C_CoinCountBelraVioButton()).m_CoinCountButton_new( this.m_coinSize );
		this.m_content.p_addChild( this.m_coin );
		this.m_coin.p_visible2( false );
		this.m_ewStar=(new C_SpriteBelraVio()).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached("images/star.png","",1,C_ImageBelraVio.m_DefaultFlags) );
		this.m_ewStarSize=this.m_coinSize*1.1f;
		this.m_ewStar.p_resizeBy2( this.m_ewStarSize/this.m_ewStar.p_width(),true,true );
		this.m_content.p_addChild( this.m_ewStar );
		this.m_extraWordsLabel=(new C_LabelBelraVio()).m_Label_new( "0",bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"" );
		this.m_extraWordsLabel.p_setColor2( C_ImageBelraVioManager.m_COLOR_EXTRA_WORD_COUNTER_TEXT );
		this.m_ewStar.p_addChild( this.m_extraWordsLabel );
		this.m_ewStar.p_visible2( false );
		this.m_arrow=(new C_SpriteBelraVio()).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached("images/arrow.png","",1,C_ImageBelraVio.m_DefaultFlags) );
		this.m_arrow.p_resizeBy2( this.m_coinSize*.4f/this.m_arrow.p_width(),true,true );
		this.m_content.p_addChild( this.m_arrow );
		this.m_arrow.p_visible2( false );
		return this;
	}
	public final C_PuzzleBelraVioEndDialog m_PuzzleEndDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * The first `count` stars appear at delays of 0, 500 and 1000 ms and the rest are hidden. A
	 * count of 0 hides all of them, and any count above 3 shows all three.
	 */
	public final void p_showStars( int t_count ){
		int t_delay=0;
		int t_i=0;
		while(t_i<bb_std_langBelraVio.length(this.m_stars)){
			if(t_i<t_count){
				this.m_stars[t_i].p_show2( true,t_delay );
				t_delay+=500;
			}else{
				this.m_stars[t_i].p_show2( false,0 );
			}
			t_i+=1;
		}
	}
	public final void p_showWithStars( boolean t_show,int t_stars,int t_coins,int t_extraWords ){
		this.p_show( t_show );
		this.m_starCount=t_stars;
		this.m_coins=t_coins;
		this.m_extraWords=t_extraWords;
		this.m_coin.p_visible2( false );
		this.m_ewStar.p_visible2( false );
		this.m_arrow.p_visible2( false );
		if(t_show){
			// Music drops to 40% of the master volume while the dialog opens. Timer 0 restores it
			// after 4100 ms when coins were won, or after 1500 ms otherwise.
			bb_audioBelraVio.g_SetMusicVolume( bb_directorBelraVio.g_soundManager.p_masterMusicVolume2()*.4f );
			int t_timer=0;
			if(t_coins>0){
				// With a coin reward, or with enough extra words to convert, the star row moves up
				// to make room for the coin area below.
				this.m_starContainer.p_setPosition( this.m_starContainer.p_x(),this.m_starContainer.p_height()*.4f );
				this.m_endLevel.p_visible2( true );
				t_timer=4100;
			}else{
				this.m_endLevel.p_visible2( false );
				if(t_extraWords>=5){
					this.m_starContainer.p_setPosition( this.m_starContainer.p_x(),this.m_starContainer.p_height()*.4f );
				}else{
					this.m_starContainer.p_setPosition( this.m_starContainer.p_x(),this.m_content.p_height()*.35f );
				}
				t_timer=1500;
			}
			// Stars stay hidden here and are revealed once the dialog's scale-in completes.
			this.p_showStars( 0 );
			// timer id 0 restores the music volume
			this.p_addAction( (new C_TimerActionBelraVio()).m_TimerAction_new( t_timer,0,this,false ) );
		}
	}
	/**
	 * Does nothing with fewer than five words left. A previous countdown timer is removed before a
	 * new one is created, so only one counts at a time.
	 */
	public final void p_startWordBonusTransfer(){
		if(this.m_extraWords>=5){
			// The extra-word star is enlarged by 1.2 while counting, and shrinks back once a coin
			// is credited.
			this.m_ewStar.p_resizeBy2( this.m_ewStarSize*1.2f/this.m_ewStar.p_width(),true,true );
			this.m_countedWords=0;
			if(this.p_hasAction( this.m_countdownTimer )){
				this.p_removeAction( this.m_countdownTimer );
			}
			// timer id 1 counts extra words down, five per coin
			this.m_countdownTimer=(new C_TimerActionBelraVio()).m_TimerAction_new( 100,1,this,true );
			this.p_addAction( this.m_countdownTimer );
		}
	}
	@Override
	public final void p_onActionComplete( C_ActionBelraVio t_action,C_NodeBelraVio2d t_node ){
		super.p_onActionComplete( t_action,t_node );
		// Reacts only to the dialog's own scale-in finishing while it is being shown.
		if(t_action==this.m_scaleAction && this.m_showIsOn && t_node==this){
			this.p_showStars( this.m_starCount );
			if(this.m_coins>0){
				this.m_coin.p_setPosition( this.m_content.p_width()*.5f,this.m_endLevel.p_top()-this.m_coinSize*.5f );
				this.m_coin.p_visible2( true );
				// The shown total is the reward plus one coin per five extra words, using integer
				// division: 3 coins and 12 words show 5.
				this.m_coin.p_setCoinCount( String.valueOf(this.m_coins+this.m_extraWords/5) );
				// The coin is shrunk to a tenth of its size and then scaled up tenfold over 500
				// ms, which gives a pop-in back to full size.
				this.m_coin.p_resizeBy2( this.m_coinSize*.1f/this.m_coin.p_width(),true,true );
				this.m_coin.p_addAction( (new C_ScaleBelraVioAction()).m_ScaleAction_new( 10.0f,500,null,23 ) );
			}else{
				// With no coin reward, five or more extra words set up a row of star at 35% width,
				// arrow in the middle and coin at 65%, and then start the transfer.
				if(this.m_extraWords>=5){
					this.m_coin.p_setPosition( this.m_content.p_width()*.65f,this.m_endLevel.p_top()-this.m_coin.p_height()*.5f );
					this.m_coin.p_visible2( true );
					// The coin shows a blank count until the first coin has been counted.
					this.m_coin.p_setCoinCount( " " );
					this.m_coin.p_resizeBy2( this.m_coinSize/this.m_coin.p_width(),true,true );
					this.m_ewStar.p_setPosition( this.m_content.p_width()*.35f,this.m_coin.p_y()-this.m_coin.p_height()*.1f );
					this.m_ewStar.p_visible2( true );
					this.m_extraWordsLabel.p_setText( String.valueOf(this.m_extraWords),"" );
					// Fits the count within half the star's height and 75% of its width.
					this.m_extraWordsLabel.p_resizeBy2( bb_mathBelraVio.g_Min2( this.m_ewStar.p_height()*.5f/this.m_extraWordsLabel.p_height(),this.m_ewStar.p_width()*.75f/this.m_extraWordsLabel.p_width() ),true,true );
					this.m_extraWordsLabel.p_setPosition( this.m_ewStar.p_width()*.5f,this.m_ewStar.p_height()*.53f );
					this.m_ewStar.p_resizeBy2( this.m_ewStarSize/this.m_ewStar.p_width(),true,true );
					this.m_arrow.p_setPosition( this.m_content.p_width()*.505f,this.m_coin.p_y() );
					this.m_arrow.p_visible2( true );
					this.m_countedCoins=0;
					this.p_startWordBonusTransfer();
				}
			}
		}else{
			if(bb_std_langBelraVio.as(C_TimerActionBelraVio.class,t_action)!=null){
				int t_id=bb_std_langBelraVio.as(C_TimerActionBelraVio.class,t_action).p_getId();
				if(t_id==0){
					bb_audioBelraVio.g_SetMusicVolume( bb_directorBelraVio.g_soundManager.p_masterMusicVolume2() );
				}else{
					if(t_id==1){
						// For example, 12 extra words: five ticks leave 7 and credit coin 1, and
						// the coin's pop-in restarts the transfer. Five more leave 2 and credit
						// coin 2. Then the transfer stops, because 2 is below 5.
						this.m_extraWords-=1;
						this.m_countedWords+=1;
						this.m_extraWordsLabel.p_setText( String.valueOf(this.m_extraWords),"" );
						if(this.m_countedWords>=5){
							this.p_removeAction( this.m_countdownTimer );
							this.m_countedCoins+=1;
							this.m_coin.p_setCoinCount( String.valueOf(this.m_countedCoins) );
							this.m_coin.p_resizeBy2( this.m_coinSize*.1f/this.m_coin.p_width(),true,true );
							// This pop-in uses the dialog as callback, and its completion on the
							// coin starts the next round.
							this.m_coin.p_addAction( (new C_ScaleBelraVioAction()).m_ScaleAction_new( 10.0f,500,this,23 ) );
							this.m_ewStar.p_resizeBy2( this.m_ewStarSize/this.m_ewStar.p_width(),true,true );
						}
					}
				}
			}else{
				// Only a scale completing on the coin node continues the transfer; the transfer
				// itself stops once fewer than five words remain.
				if(bb_std_langBelraVio.as(C_ScaleBelraVioAction.class,t_action)!=null && t_node==this.m_coin){
					this.p_startWordBonusTransfer();
				}
			}
		}
	}
}
