/*
 * Builds a modal dialog node with a ribbon header holding a fitted label, stacked
 * rounded-rectangle backgrounds, a content node and a bottom button row that widens as buttons are
 * added. p_show(true) shrinks the dialog to a tenth of its size, scales it back up with an action
 * and registers it as the scene's modal input receiver. p_show(false) scales it down, and
 * p_onActionComplete then hides it, restores its size and unregisters it. p_receiveInput closes
 * the dialog on a back or escape input or on a touched button, and reports that to the callback.
 */
package belravio.wordcross;

class C_ModalBelraVioDialog extends C_NodeBelraVio2d implements C_IActionBelraVioCallback,C_IUserInputBelraVioReceiver
{
	C_IDialogBelraVioCallback  m_callback;
	public final void p_setHeaderText( String text )
	{
		m_headerLabel.p_setText( text ,"" );
		// The label is scaled by the smaller of two ratios so that it fits both 70% of the ribbon
		// width and 30% of its height. For example, a 400x100 ribbon and a 200x50 label give
		// min(1.4, 0.6) = 0.6, so the label becomes 120x30.
		m_headerLabel.p_resizeBy2( bb_mathBelraVio.g_Min2( m_headerBg.p_width()*0.7f/m_headerLabel.p_width(),m_headerBg.p_height()*0.3f/m_headerLabel.p_height() ),true,true );
	}
	C_SpriteBelraVio m_headerBg;
	C_LabelBelraVio m_headerLabel;
	/**
	 * Parallel to m_buttons: index i of each list refers to the same button, which p_receiveInput
	 * relies on to report the right id.
	 */
	C_StringBelraVioArrayList m_buttonIds = ( new C_StringBelraVioArrayList() ).m_StringArrayList_new();
	C_ArrayList4BelraVio m_buttons = ( new C_ArrayList4BelraVio() ).m_ArrayList_new();
	C_NodeBelraVio2d m_buttonRow;
	/**
	 * Last requested visibility; p_onActionComplete checks it to tell whether the finished scale
	 * action was a hide.
	 */
	boolean m_showIsOn;
	C_NodeBelraVio2d m_content;
	C_ScaleBelraVioAction m_scaleAction;
	float m_standardWidth;
	float m_standardHeight;
	/**
	 * Set while a hide is in progress, so that p_receiveInput swallows all input until the dialog
	 * is shown again.
	 */
	boolean m_isLocked;
	public final C_ModalBelraVioDialog m_ModalDialog_new( float width,float height,String headerText,C_IDialogBelraVioCallback callback,boolean bgIsSweets )
	{
		super.m_Node2d_new();
		p_setSize( width,height,true,true );
		this.m_callback = callback;
		this.m_standardWidth = width;
		this.m_standardHeight = height;
		m_headerBg = new C_SpriteBelraVio().m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached( "images/ribbon.png" ,"",1,C_ImageBelraVio.m_DefaultFlags )  );
		// The ribbon is made 8% wider than the dialog body.
		m_headerBg.p_resizeBy2( width*1.08f/m_headerBg.p_width(),true,true );
		m_headerBg.p_setAnchorPoint( 0.5f,0 );
		m_headerBg.p_setPosition( width*0.5f,0 );
		p_addChild2( m_headerBg,1 );
		m_headerLabel = new C_LabelBelraVio().m_Label_new( "",bb_uigraphicsBelraVio.g_boldFont,1.0f,1,false,false,0,0,"" );
		m_headerLabel.p_setPosition( m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.27f );
		m_headerLabel.p_setColor2( C_ImageBelraVioManager.m_COLOR_DIALOG_HEADER_TEXT );
		m_headerBg.p_addChild( m_headerLabel );
		p_setHeaderText( headerText );
		m_buttonRow = new C_NodeBelraVio2d().m_Node2d_new();
		// The row starts 10 wide and 8.5% of the device height tall; p_addButton sets its real
		// width.
		m_buttonRow.p_setSize( 10f,bb_appBelraVio.g_DeviceHeight()*0.085f,true,true );
		m_buttonRow.p_setAnchorPoint( 0.5f,1.0f );
		m_buttonRow.p_setPosition( width*0.5f,height );
		p_addChild2( m_buttonRow,1 );
		// The body starts 42% of the way down the ribbon, so the ribbon overlaps its top edge.
		float headerHeight2=m_headerBg.p_height()*0.42f;
		float margin=bb_appBelraVio.g_DeviceHeight()*0.01f;
		// Example: a device height of 1000 gives a margin of 10, and a width of 500 then gives a
		// radius of 10 + 480*0.1 = 58.
		float radius=margin+( width-margin*2.0f )*0.1f;
		// The body is shortened by 40% of the button row's height, so the buttons overlap its
		// lower edge.
		C_RoundedRectangleBelraVio outerShape=( new C_RoundedRectangleBelraVio() ).m_RoundedRectangle_new( width,( ( height-headerHeight2 )-m_buttonRow.p_height()*0.4f ),radius,C_UIGraphicsBelraVio.m_COLOR_GREY_192,false );
		outerShape.p_setAnchorPoint( 0.5f,0.0f );
		outerShape.p_setPosition( width*0.5f,headerHeight2 );
		p_addChild( outerShape );
		C_RoundedRectangleBelraVio innerShape=( new C_RoundedRectangleBelraVio() ).m_RoundedRectangle_new( outerShape.p_width(),outerShape.p_height(),radius,bb_std_langBelraVio.emptyIntArray,false );
		innerShape.p_setAnchorPoint( 0.5f,0.0f );
		// The inner shape sits 0.5% of the device height above the outer one, leaving a strip of
		// the grey outer shape visible below it.
		innerShape.p_setPosition( width*0.5f,( outerShape.p_y()-bb_appBelraVio.g_DeviceHeight()*0.005f ) );
		p_addChild( innerShape );
		// The fill is inset by margin on every side, and its radius shrinks by the same amount so
		// the corners follow the outer curve.
		C_RoundedRectangleBelraVio fillShape=( new C_RoundedRectangleBelraVio() ).m_RoundedRectangle_new( innerShape.p_width()-margin*2.0f,innerShape.p_height()-margin*2.0f,radius-margin,C_ImageBelraVioManager.m_COLOR_DIALOG_BG,false );
		fillShape.p_setPosition( innerShape.p_width()*0.5f,innerShape.p_height()*0.5f );
		innerShape.p_addChild( fillShape );
		m_content = new C_NodeBelraVio2d().m_Node2d_new();
		// bottomY is the content's upper edge, a quarter of the ribbon height above the ribbon's
		// bottom. topY is its lower edge, just inside the top of the button row.
		float bottomY=m_headerBg.p_bottom()-m_headerBg.p_height()*0.25f;
		float topY=m_buttonRow.p_top()-m_buttonRow.p_height()*0.1f;
		if( bgIsSweets ){
			C_NodeBelraVio2d spriteBg=( new C_SpriteBelraVio() ).m_Sprite_new( bb_directorBelraVio.g_imagePool.p_getCached( "images/bg_sweets_rounded.png" ,"",1,C_ImageBelraVio.m_DefaultFlags )  );
			spriteBg.p_resizeBy2( fillShape.p_width()/spriteBg.p_width(),true,true );
			spriteBg.p_setAnchorPoint( 0.5f,1 );
			spriteBg.p_setPosition( fillShape.p_width()*0.5f,fillShape.p_height() );
			fillShape.p_addChild( spriteBg );
			spriteBg.p_setAlpha( 0.35f,true );
			// Content stops where the lower 60% of the faded sweets image begins, measured up from
			// the fill's bottom.
			topY=( innerShape.p_bottom()-margin )-spriteBg.p_height()*0.6f;
		}
		m_content.p_setSize( fillShape.p_width()*0.9f,topY-bottomY,true,true );
		m_content.p_setAnchorPoint( 0.5f,0.0f );
		m_content.p_setPosition( width*0.5f,bottomY );
		p_addChild( m_content );
		return this;
	}
	/**
	 * Only initialises the node. The header, shapes, content and button row are not created, so
	 * the other methods need the first constructor.
	 */
	public final C_ModalBelraVioDialog m_ModalDialog_new2()
	{
		super.m_Node2d_new();
		return this;
	}
	public final void p_addButton( String buttonId,C_NodeBelraVio2d button )
	{
		// Adding the same button object again does nothing.
		if( !m_buttons.p_Contains8( button )  ){
			if( m_buttonIds.p_ContainsString( buttonId )  ){
				bb_std_langBelraVio.error( "ERROR: Button id "+buttonId+" is not unique" );
			}
			m_buttons.p_Add5( button );
			m_buttonIds.p_AddString( buttonId );
			button.p_resizeBy2( m_buttonRow.p_height()/button.p_height(),true,true );
			m_buttonRow.p_addChild( button );
			// The first button sets the row width to its own width and is centred in the row. Each
			// later button is placed a gap of 2% of the device height after the current right
			// edge, and the row grows to its right edge. Example: a row 200 wide, a gap of 20 and
			// a button 150 wide give x = 200 + 20 + 75 = 295 and a new width of 370.
			if( m_buttons.p_Size()==1 ){
				m_buttonRow.p_setSize( button.p_width(),m_buttonRow.p_height(),false,false );
				button.p_setPosition( m_buttonRow.p_width()*0.5f,m_buttonRow.p_height()*0.5f );
			}else{
				button.p_setPosition( ( m_buttonRow.p_width()+bb_appBelraVio.g_DeviceHeight()*0.02f )+button.p_width()*0.5f,m_buttonRow.p_height()*0.5f );
				m_buttonRow.p_setSize( button.p_right(),m_buttonRow.p_height(),false,false );
			}
		}
	}
	public void p_show( boolean show )
	{
		// Any running scale is dropped first, so two scale actions never compete and an abandoned
		// one's completion no longer matches m_scaleAction.
		if( m_scaleAction!=null ){
			p_removeAction( m_scaleAction );
		}
		this.m_isLocked = !show;
		this.m_showIsOn = show;
		if( show ){
			p_visible2( true );
			// The dialog starts at 0.1 of its standard size, and the factor of 10 brings it back to
			// 1.0, even when a scale animation was cut short.
			p_setSize( this.m_standardWidth,this.m_standardHeight,true,true );
			p_resizeBy2( 0.1f,true,true );
			m_scaleAction = ( new C_ScaleBelraVioAction() ).m_ScaleAction_new( 10.0f,250,this,23 );
			p_addAction( m_scaleAction );
			// Modal registration uses the dialog's z-order and is skipped when the node is not in
			// a scene.
			if( p_scene()!=null ){
				p_scene().p_addAsModalInputReceiver( this,p_zOrder() );
			}
		}else{
			// Scales down by 0.1, mirroring the tenth-size start used when showing.
			m_scaleAction = ( new C_ScaleBelraVioAction() ).m_ScaleAction_new( 0.05f*2.0f,250,this,22 );
			p_addAction( m_scaleAction );
		}
		// The shade is toggled at once in both directions, not when the animation ends.
		if( this.m_callback!=null ){
			m_callback.p_showDialogShade( show );
		}
	}
	public boolean p_receiveInput()
	{
		if( m_isLocked ){
			return true;
		}
		// Any of the key, joystick or back-press checks closes the dialog and reports an empty
		// button id.
		if( bb_inputBelraVio.g_KeyHit( 27 )!=0  || bb_inputBelraVio.g_JoyHit( 6,0 )!=0  || bb_directorBelraVio.g_activity.p_isBackPressed( false )  ){
			p_show( false );
			if( this.m_callback==null ){
				return true;
			}
			this.m_callback.p_onButtonPressed( this,"" );
			return true;
		}
		if( bb_inputBelraVio.g_TouchHit( 0 )!=0  ){
			// The first button containing the touch point wins, and its index selects the id
			// passed to the callback.
			for( int i=0;i<this.m_buttons.p_Size();i=i+1 ){
				if( this.m_buttons.p_Get2( i ).p_containsPoint( bb_inputBelraVio.g_TouchX( 0 ),bb_inputBelraVio.g_TouchY( 0 )  )  ){
					bb_directorBelraVio.g_soundManager.p_playSound( bb_BelraVio.g_SOUND_FOR_UI_BUTTONS,-1,1.0f );
					p_show( false );
					if( this.m_callback==null ){
						return true;
					}
					this.m_callback.p_onButtonPressed( this,this.m_buttonIds.p_GetString( i )  );
					return true;
				}
			}
		}
		return false;
	}
	public void p_onActionComplete( C_ActionBelraVio action,C_NodeBelraVio2d target )
	{
		if( action==m_scaleAction ){
			if( !m_showIsOn ){
				p_visible2( false );
				// Size is restored so that the next p_show starts from the standard size before it
				// shrinks the dialog.
				p_setSize( this.m_standardWidth,this.m_standardHeight,true,true );
				if( p_scene()!=null ){
					p_scene().p_removeAsModalInputReceiver( this );
				}
			}
		}
	}
}
