/*
 * Cuts an image into a 3x3 grid of sprites and re-lays them on every p_setSize. Corners keep their
 * inset size unless scaleCorners is set or the node is smaller than the corners. In that case
 * every inset is scaled by one factor so the image's aspect is kept. The middle row and column
 * take whatever size remains.
 */
package belravio.wordcross;

class C_NineBelraVioSlice extends C_NodeBelraVio2d
{
	C_PointBelraVio m_origSize;
	int[] m_origSliceWidth = new int[3];
	int[] m_origSliceHeight = new int[3];
	C_SpriteBelraVio[][] m_sprites = new C_SpriteBelraVio[0][];
	float m_cornerScale;
	boolean m_scaleCorners;
	public final void p_arrangeSlices()
	{
		//Resize content
		if( bb_std_langBelraVio.length( m_sprites )!=0 ){
			int cw=(int)( p_width()-( float )( m_origSliceWidth[0] )-( float )( m_origSliceWidth[2] )  );
			int ch=(int)( p_height()-( float )( m_origSliceHeight[0] )-( float )( m_origSliceHeight[2] )  );
			float cornerScale=1.0f;
			if( cw<0 || ch<0 || m_scaleCorners ){
				// Example: a 100x60 image shown at 80x30 gives min(0.8, 0.5) = 0.5, so a 20-wide
				// corner becomes 10.
				cornerScale = bb_mathBelraVio.g_Min2( p_width()/m_origSize.m_x,p_height()/m_origSize.m_y );
			}
			
			m_cornerScale = cornerScale;
			int[] widths=new int[3];
			int[] heights=new int[3];
			for( int i=0;i<=2;i=i+1 ){
				widths[i] = ( int )( ( float )( m_origSliceWidth[i] )*cornerScale );
				heights[i] = ( int )( ( float )( m_origSliceHeight[i] )*cornerScale );
			}
			// Middle sizes are computed from the already truncated corner sizes, so the three
			// slices add up to the node size apart from int truncation.
			widths[1] = (int)( p_width()-( float )( widths[0] )-( float )( widths[2] )  );
			heights[1] = (int)( p_height()-( float )( heights[0] )-( float )( heights[2] )  );
			int y=0;
			// Each sprite is placed at the running sum of the widths and heights before it, which
			// relies on the 0,0 anchor set in p_create.
			for( int row=0;row<=2;row=row+1 ){
				int x=0;
				for( int col=0;col<=2;col=col+1 ){
					m_sprites[row][col].p_setSize( (float)( widths[col] ),(float)( heights[row] ),true,true );
					m_sprites[row][col].p_setPosition( (float)( x ),(float)( y ) );
					x += widths[col];
				}
				y += heights[row];
			}
		}
	}
	public void p_setSize( float width,float height,boolean resizeChildren,boolean repositionChildren )
	{
		super.p_setSize( width,height,resizeChildren,repositionChildren );
		p_arrangeSlices();
	}
	public final void p_create( C_ImageBelraVio image,int w0,int w2,int h0,int h2,boolean scaleCorners )
	{
		this.m_scaleCorners = scaleCorners;
		// The node takes the image size first, so the middle insets below are measured against the
		// image. For example, a width of 100 with w0 = 20 and w2 = 30 leaves 50.
		p_setSize( image.p_Width(),image.p_Height(),true,true );
		m_origSize = ( new C_PointBelraVio() ).m_Point_new2( (float)( image.p_Width() ),(float)( image.p_Height() ) );
		m_origSliceWidth[0] = w0;
		m_origSliceWidth[1] = (int)( p_width()-( float )( w0 )-( float )( w2 )  );
		m_origSliceWidth[2] = w2;
		m_origSliceHeight[0] = h0;
		m_origSliceHeight[1] = (int)( p_height()-( float )( h0 )-( float )( h2 )  );
		m_origSliceHeight[2] = h2;
		m_sprites = C_ArrayBelraVioUtil.m_createArray( 3,3 );
		int y=0;
		for( int row=0;row<=2;row=row+1 ){
			int x=0;
			for( int col=0;col<=2;col=col+1 ){
				m_sprites[row][col] = new C_SpriteBelraVio().m_Sprite_new( image.p_GrabImage( x,y,m_origSliceWidth[col],m_origSliceHeight[row],1,C_ImageBelraVio.m_DefaultFlags ) );
				m_sprites[row][col].p_setAnchorPoint( 0.0f,0.0f );
				p_addChild( m_sprites[row][col] );
				x += m_origSliceWidth[col];
			}
			y += m_origSliceHeight[row];
		}
		p_arrangeSlices();
	}
	public final C_NineBelraVioSlice m_NineSlice_new( C_ImageBelraVio image,int[] slices,boolean scaleCorners )
	{
		super.m_Node2d_new();
		// The slices array is read in the order left, right, top, bottom.
		p_create( image,slices[0],slices[1],slices[2],slices[3],scaleCorners );
		return this;
	}
	public final C_NineBelraVioSlice m_NineSlice_new2( C_ImageBelraVio image,int w0,int w2,int h0,int h2,boolean scaleCorners )
	{
		super.m_Node2d_new();
		p_create( image,w0,w2,h0,h2,scaleCorners );
		return this;
	}
	public final C_NineBelraVioSlice m_NineSlice_new3()
	{
		super.m_Node2d_new();
		return this;
	}
}
