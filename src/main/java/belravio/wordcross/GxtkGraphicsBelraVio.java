package belravio.wordcross;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;

/**
 * Draws with android.graphics.Canvas into the game's screen bitmap, under the matrix, colour and
 * alpha the graphics module sets. Images are tinted by the colour unless it is white.
 */
class GxtkGraphicsBelraVio{
	BBBelraVioAndroidGame game=BBBelraVioAndroidGame.AndroidGame();
	Canvas canvas;
	Matrix matrix=new Matrix();
	Paint paint=new Paint(Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	int red=255;
	int green=255;
	int blue=255;
	float alpha=1.0f;
	Rect src=new Rect();
	RectF dst=new RectF();
	/**
	 * 1 when drawing can start; 0 while the view has no size, and the frame's drawing then goes to
	 * a scratch canvas.
	 */
	int BeginRender(){
		Bitmap screen=game.GetScreen();
		canvas=new Canvas(screen!=null ? screen : Bitmap.createBitmap(1,1,Bitmap.Config.ARGB_8888));
		return screen!=null ? 1 : 0;
	}
	void EndRender(){
		canvas=null;
	}
	/**
	 * The canvas is made anew for each frame, so there is nothing to keep after a loss.
	 */
	void DiscardGraphics(){
		canvas=null;
	}
	void SetMatrix(float ix,float iy,float jx,float jy,float tx,float ty){
		matrix.setValues(new float[]{ix,jx,tx,iy,jy,ty,0.0f,0.0f,1.0f});
		canvas.setMatrix(matrix);
	}
	void SetColor(float r,float g,float b){
		red=(int)r;
		green=(int)g;
		blue=(int)b;
	}
	void SetAlpha(float a){
		alpha=a;
	}
	void UsePaint(Paint.Style style){
		paint.setAntiAlias(true);
		paint.setStyle(style);
		paint.setColorFilter(null);
		paint.setColor(Color.argb((int)(alpha*255.0f),red,green,blue));
	}
	void DrawRect(float x,float y,float w,float h){
		UsePaint(Paint.Style.FILL);
		canvas.drawRect(x,y,x+w,y+h,paint);
	}
	void DrawRoundRect(float x,float y,float w,float h,float radius){
		UsePaint(Paint.Style.FILL);
		dst.set(x,y,x+w,y+h);
		canvas.drawRoundRect(dst,radius,radius,paint);
	}
	void DrawOval(float x,float y,float w,float h){
		UsePaint(Paint.Style.FILL);
		dst.set(x,y,x+w,y+h);
		canvas.drawOval(dst,paint);
	}
	/**
	 * Image edges are not smoothed, so pieces of one picture, like a nine-slice's, join without seams.
	 */
	void DrawSurface(Bitmap surface,int srcx,int srcy,int srcw,int srch,float x,float y,float w,float h){
		paint.setAntiAlias(false);
		paint.setColor(Color.argb((int)(alpha*255.0f),255,255,255));
		paint.setColorFilter(red==255 && green==255 && blue==255 ? null : new PorterDuffColorFilter(Color.rgb(red,green,blue),PorterDuff.Mode.MULTIPLY));
		src.set(srcx,srcy,srcx+srcw,srcy+srch);
		dst.set(x,y,x+w,y+h);
		canvas.drawBitmap(surface,src,dst,paint);
	}
	/**
	 * Centred on x, with the baseline at y.
	 */
	void DrawText(String text,Typeface typeface,float size,float x,float y){
		UsePaint(Paint.Style.FILL);
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setTextAlign(Paint.Align.CENTER);
		canvas.drawText(text,x,y,paint);
	}
	/**
	 * The decoded asset, or null when it is missing.
	 */
	Bitmap LoadSurface(String path){
		try(InputStream in=game.GetActivity().getAssets().open(path)){
			return BitmapFactory.decodeStream(in);
		}catch(IOException e){
			return null;
		}
	}
}
