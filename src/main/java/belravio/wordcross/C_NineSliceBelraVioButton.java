package belravio.wordcross;

class C_NineSliceBelraVioButton extends C_NineBelraVioSlice
{
	C_LabelBelraVio m_lbl;
	C_LabelBelraVio m_lblShadow;
	public final void p_scaleLabel(){
		float scaler;
		// The label fits within 75% of the height and 80% of the width, whichever ratio is
		// smaller. The shadow gets the same factor so it stays aligned with the label.
		scaler = bb_mathBelraVio.g_Min2( p_height()*0.75f/m_lbl.p_height(),p_width()*0.8f/m_lbl.p_width() );
		m_lbl.p_resizeBy2( scaler,true,true );
		if( m_lblShadow!=null ){
			m_lblShadow.p_resizeBy2( scaler,true,true );
		}
	}
	public final void p_addLabel( String txt,C_BitmapFontBelraVio font,int[] col,int[] colshadow,float labelYFraction )
	{
		// A shadow is added only for a 3-component colour. It sits 3% of the height further along
		// y than the label. labelYFraction is the label's y position as a fraction of the button
		// height.
		if( bb_std_langBelraVio.length( colshadow )==3 ){
			m_lblShadow = new C_LabelBelraVio().m_Label_new( txt,font,1.0f,1,false,false,0,0,"" );
			m_lblShadow.p_setPosition( p_width()*0.5f,p_height()*(0.03f+labelYFraction) );
			// A white colour leaves the label's default colour unchanged.
			if( !C_ArrayBelraVioUtil.m_areEqual( colshadow,C_UIGraphicsBelraVio.m_COLOR_WHITE ) ){
				m_lblShadow.p_setColor2( colshadow );
			}
			p_addChild( m_lblShadow );
		}
		m_lbl = new C_LabelBelraVio().m_Label_new( txt,font,1.0f,1,false,false,0,0,"" );
		m_lbl.p_setPosition( p_width()*0.5f,p_height()*labelYFraction );
		if( bb_std_langBelraVio.length( col )==3 && !C_ArrayBelraVioUtil.m_areEqual( col,C_UIGraphicsBelraVio.m_COLOR_WHITE ) ){
			m_lbl.p_setColor2( col );
		}
		p_addChild( m_lbl );
		p_scaleLabel();
	}
	public final C_NineSliceBelraVioButton m_NineSliceButton_new( String text,C_BitmapFontBelraVio font,int[] textcol,int[] colshadow,C_ImageBelraVio image,int[] insets,boolean scaleCorners,float labelYFraction )
	{
		super.m_NineSlice_new2( image,insets[0],insets[1],insets[2],insets[3],scaleCorners );
		p_addLabel( text,font,textcol,colshadow,labelYFraction );
		return this;
	}
	public final C_NineSliceBelraVioButton m_NineSliceButton_new2( String text,C_BitmapFontBelraVio font,int[] textcol,int[] colshadow,C_ImageBelraVio image,int left,int right,int top,int bottom,boolean scaleCorners,float labelYFraction )
	{
		super.m_NineSlice_new2( image,left,right,top,bottom,scaleCorners );
		p_addLabel( text,font,textcol,colshadow,labelYFraction );
		return this;
	}
	public final C_NineSliceBelraVioButton m_NineSliceButton_new3()
	{
		super.m_NineSlice_new3();
		return this;
	}
	String m_id = "";
	public final void p_setSize( float width,float height,boolean resizeChildren,boolean repositionChildren )
	{
		// resizeChildren is always passed on as false. The label is refitted only after the slices
		// are rearranged.
		super.p_setSize( width,height,false,repositionChildren );
		if( m_lbl!=null ){
			p_scaleLabel();
		}
	}
}
