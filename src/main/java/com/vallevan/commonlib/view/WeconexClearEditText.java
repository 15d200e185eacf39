/*
 * An edit text that draws a clear button and, optionally, a password eye icon inside its own right
 * padding. init reads the XML attributes and loads the icon bitmaps. onMeasure widens the right
 * padding so text never runs under the icons. onTextChanged flips isVisibleClear and starts the
 * matching scale animator, and onDraw reads the animators' current value to size the icons. On
 * ACTION_UP, onTouchEvent stores the touch x, which the hit tests then use to clear the text or
 * toggle masking.
 */
package com.vallevan.commonlib.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.vallevan.commonlib.R;

import java.lang.reflect.Field;

public class WeconexClearEditText extends AppCompatEditText {

    private Paint mPaint;
    /**
     * Written on every ACTION_UP and read right after by the two hit-test handlers; only x takes
     * part in the hit tests.
     */
    private float x, y; //抬起时的触摸坐标
    private Context mContext;
    /**
     * Starts false, so the clear icon stays hidden until the first non-empty text. onTextChanged
     * sets it, and onDraw and handlerClearTouchEvent read it.
     */
    private boolean isVisibleClear;//清空按钮是否可见
    private Bitmap clearBitmap,pwdVisibleBitmap,pwdInVisibleBitmap;
    private final String TAG = "WeconexClearEditText";
    private boolean isShowClearIcon;//是否显示清空的按钮
    private boolean isShowPwdIcon;//是否显示密码显示隐藏的按钮
    private boolean isUseAnimation;//是否使用动画
    /**
     * Starts false to match the masking set in initPwd. Each tap on the eye flips it, and it then
     * selects both the drawn bitmap and the transformation method.
     */
    private boolean isPwdVisibleDefault;//密码是否默认可见
    private @DrawableRes int clearIconRes;//关闭图标资源
    private @DrawableRes int pwdVisibleIconRes;//密码可见图标资源
    private @DrawableRes
    int pwdInVisibleIconRes;//密码不可见图标资源
    private @DrawableRes int cursor;//光标
    private int clearPaddingLeft;//关闭按钮距离左边
    private int clearPaddingRight;//关闭按钮距离右边
    private int paddintRight;//图标距离右边

    private int showIconSize;//显示图标大小

    /**
     * Created only when init runs with the clear icon and animation both enabled, or later through
     * setAnimatorTime.
     */
    private ValueAnimator visibleAnimator, goneAnimator;//显示隐藏属性动画

    /**
     * Duration in milliseconds. It is read only inside createAnimator, so a change after init
     * needs setAnimatorTime.
     */
    private int animatorTime= 2000;

    public WeconexClearEditText(Context context) {
        super(context);
        init(context,null);
    }

    public WeconexClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WeconexClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * Attributes are read before initClear and initPwd run, because those use the resource ids and
     * isUseAnimation read here.
     */
    private void init(Context context,AttributeSet attrs) {
        this.mContext = context;

        TypedArray ta =      context.obtainStyledAttributes(attrs,R.styleable.WeconexClearEditText);
        clearIconRes =      ta.getResourceId(R.styleable.WeconexClearEditText_WCE_clearIconRes, R.drawable.yjfk_icon_xclose);

        // getDimension already gives pixels; only the defaults are in dp.
        this.clearPaddingLeft = (int) ta.getDimension(R.styleable.WeconexClearEditText_WCE_clearPaddingLeft, dp2px(5.0f));
        this.clearPaddingRight = (int) ta.getDimension(R.styleable.WeconexClearEditText_WCE_clearPaddingRight, dp2px(5.0f));
        this.paddintRight = (int) ta.getDimension(R.styleable.WeconexClearEditText_WCE_paddintRight, dp2px(10.0f));

        showIconSize = (int) ta.getDimension(R.styleable.WeconexClearEditText_WEC_showIconSize, dp2px(14.0f));

        isShowClearIcon =     ta.getBoolean(R.styleable.WeconexClearEditText_WCE_isShowClearIcon, true);
        isUseAnimation =     ta.getBoolean(R.styleable.WeconexClearEditText_WCE_isUseAnimation, false);
        isShowPwdIcon =  ta.getBoolean(R.styleable.WeconexClearEditText_WCE_isShowPwdIcon, false);


        pwdVisibleIconRes =    ta.getResourceId(R.styleable.WeconexClearEditText_WCE_pwdVisibleIconRes, R.drawable.yjfk_icon_xclose);

        pwdInVisibleIconRes =    ta.getResourceId(R.styleable.WeconexClearEditText_WCE_pwdInVisibleIconRes, R.drawable.img_invisible);
        // -1 means no cursor attribute was given; initCursor then never runs and the platform
        // cursor stays.
        cursor = ta.getResourceId(R.styleable.WeconexClearEditText_WCE_cursor, -1);
        ta.recycle();

        if (isShowClearIcon){//如果显示清空按钮
            initClear();
        }
        if (isShowPwdIcon){
            initPwd();
        }

        if (cursor!=-1){
            initCursor();
        }
    }

    private void initPaint(){
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.RED);
        mPaint.setStrokeWidth(10);
        mPaint.setStyle(Paint.Style.STROKE);
    }


    /**
     * Writes the cursor resource into a private TextView field by reflection. If the field is
     * absent or inaccessible, the exception is printed and the cursor is left unchanged.
     */
    private void initCursor(){
        try{
            Field field =  TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(this,cursor);
        }catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The bitmap is rasterized once here and drawn scaled on every frame. Animators are built only
     * when animation is on.
     */
    private void initClear(){
        //存储关闭的bitmap
        clearBitmap = icon2bitmap(clearIconRes);

        if (isUseAnimation){
            createAnimator();
        }

    }

    /**
     * Forces single-line, masked input, so the starting state agrees with isPwdVisibleDefault
     * being false, which draws the invisible-eye bitmap.
     */
    private void initPwd(){
        setSingleLine(true);

        setTransformationMethod(PasswordTransformationMethod.getInstance());//设置成隐藏的密码

        //存储 可见 bitmap
        pwdVisibleBitmap = icon2bitmap(pwdVisibleIconRes);

        //存储 不可见 bitmap
        pwdInVisibleBitmap = icon2bitmap(pwdInVisibleIconRes);
    }

    //创建动画
    private void createAnimator(){

        // Drops any earlier pair, so setAnimatorTime ends up with fresh animators using the new
        // duration.
        if (visibleAnimator!=null){
            visibleAnimator = null;
        }

        if (goneAnimator!=null){
            goneAnimator=null;
        }

        // Both animate a scale factor between 0 and 1, which onDraw reads back through
        // getAnimatedValue.
        visibleAnimator =    ValueAnimator.ofFloat(0,1).setDuration(animatorTime);
        goneAnimator =    ValueAnimator.ofFloat(1,0).setDuration(animatorTime);
        // Each frame redraws the icon at its new scale.
        visibleAnimator.addUpdateListener(animation -> invalidate());
        goneAnimator.addUpdateListener(animation -> invalidate());

    }

    private   Bitmap icon2bitmap(int res){
        Drawable drawable = ResourceUtils.getDrawable(res);//Drawable
        return   ImageUtils.drawable2Bitmap(drawable);//Bitmap
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so a measured size exists; the right padding is then replaced to
        // reserve room for the icons.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int right = 0;

        // With density 2 and default sizes (paddings 10, 10, 20 and icon 28), clear only gives
        // 10+28+10+20=68, the eye only 58, and both 96. With no icon, the current padding is kept.
        if (!isShowClearIcon&&!isShowPwdIcon){
            right = getPaddingRight();//按照默认的方式进行绘图
        }else {
            if (isShowClearIcon&&!isShowPwdIcon){
                right = clearPaddingLeft + showIconSize+clearPaddingRight+paddintRight;
            }else  if (isShowPwdIcon&&!isShowClearIcon){
                right = clearPaddingLeft+showIconSize+paddintRight;
            }else {
               right = clearPaddingLeft + showIconSize+clearPaddingRight+showIconSize+paddintRight;
            }
        }

        //重新设定padding
        setPadding(getPaddingLeft(), getPaddingTop(), right, getPaddingBottom());
    }


    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // With the clear icon off or the view disabled, visibility never changes, and the icon
        // stays in whatever state it had.
        if (!isShowClearIcon||!isEnabled()){
            return;
        }
        // State changes only when the text crosses between empty and non-empty, so typing further
        // characters does not restart an animation.
        if (TextUtils.isEmpty(text)||text.toString().length()<=0){//如果文本内容为空了

            if (isVisibleClear){
                isVisibleClear =false;

                if (goneAnimator!=null)//并且存在着属性动画
                    //开始消失动画
                    startGoneAnimator();
            }

        }else {//如果文本内容为非空 且  清空 按钮隐藏着
            if (!isVisibleClear){
                isVisibleClear =true;
                if (visibleAnimator!=null)
                    startVisibleAnimator();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (isShowClearIcon){//清空按钮未启用时没有图标和动画可绘制
            // While the show animation runs, the icon grows from scale 0 to 1 around its center.
            if (isUseAnimation&&visibleAnimator.isRunning()){
                drawClearVisible(canvas,(Float)visibleAnimator.getAnimatedValue());
            }else {//如果没有使用动画或者 动画没有在执行此时应该呈现的是早订好了的
                if (isVisibleClear)
                    //如果在 文本非空时（清空按钮应该可见的时候）
                    drawClearVisible(canvas,1); //如果处于可见状态按钮显示的应该是最大时候应该的样子
            }


           // The gone branch always draws: with scale 0 the rect has zero width and height, so
           // nothing shows once the icon is hidden.
           if (isUseAnimation&&goneAnimator.isRunning()){
                drawClearGone(canvas,(Float)goneAnimator.getAnimatedValue());
           }else {
               drawClearGone(canvas,0);  //因为这个地方说的是不可见状态，因此按钮应该的状态是最小的 0
           }
        }

        if (isShowPwdIcon)
            drawPwdIcon(canvas);
    }

    //绘制密码眼睛
    private void drawPwdIcon(Canvas canvas){

        //editText 的右边界和垂直中心
        int rightEdge = getWidth()+getScrollX();
        // Scroll offsets are added because the canvas is translated by the scroll, which keeps the
        // icon fixed while long text scrolls.
        int centerY = getHeight()/2+getScrollY();

        // The eye takes the rightmost slot, paddintRight in from the edge. With the defaults at
        // density 2 and width 400, it spans x 352 to 380.
        int left = rightEdge-paddintRight-showIconSize;
        int top =   centerY-showIconSize/2;
        int bottom =   centerY+showIconSize/2;

        Rect rect = new Rect(left,top,rightEdge-paddintRight,bottom);
        if (isPwdVisibleDefault){
            canvas.drawBitmap(pwdVisibleBitmap,null,rect,null);
        }else {
            canvas.drawBitmap(pwdInVisibleBitmap,null,rect,null);
        }
    }

    //绘制清空
    private void drawClearVisible(Canvas canvas,float scale ){
        //editText 的右边界和垂直中心
        int rightEdge = getWidth()+getScrollX();
        int centerY = getHeight()/2+getScrollY();

        // The icon is scaled around its own center. With showIconSize 28 and scale = 0.5 it spans
        // center ± 7 px.
        float center = rightEdge-getClearRightInterval()-showIconSize/2;

        int left = (int)(center-showIconSize/2*scale);
        int right =    (int)(center+showIconSize/2*scale);
        int top =   (int)(centerY-showIconSize/2*scale);
        int bottom = (int)(centerY+showIconSize/2*scale);

        Rect rect = new Rect(left,top,right,bottom);
        canvas.drawBitmap(clearBitmap,null,rect,null);
    }


    private void drawClearGone( Canvas canvas,float scale){
        //editText 的右边界和垂直中心
        int rightEdge = getWidth()+getScrollX();
        int centerY = getHeight()/2+getScrollY();

        // Here center is the icon's right edge, unlike drawClearVisible, where it is the middle.
        float center =    rightEdge-getClearRightInterval();
        // At scale = 1 the rect spans the full icon, from center - size to center. As scale falls to
        // 0, it narrows toward the icon's horizontal middle, center - size/2, and flattens vertically.
        int left = (int)(center-showIconSize*((1-scale)/2+scale));
         int top = (int)(centerY-showIconSize*scale/2);
        //底边和上边相对于垂直中心是对称的
        Rect rect = new Rect(left,top,(int)(center-showIconSize*(1-scale)/2),(int)(top+showIconSize*scale));

        canvas.drawBitmap(clearBitmap,null,rect,null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Only the finger lift is examined. The super result is always returned, so focus, cursor
        // placement and editing still work.
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                x = event.getX();
                y = event.getY();
                Log.i("TAG", "x:" + x + "  y:" + y);

                if (isShowClearIcon){
                    handlerClearTouchEvent();
                }

                if (isShowPwdIcon)
                    handlerPwdTouchEvent();
                break;
        }
        return super.onTouchEvent(event);
    }

    //处理密码的 点击事件
    private void handlerPwdTouchEvent(){

        // The hit test checks x only, with open bounds, and uses the width without scroll. With
        // width 400 and defaults at density 2, x must lie strictly between 352 and 380.
        int left = getWidth() - paddintRight - showIconSize;
        int right = getWidth()-paddintRight;

        boolean isPwdClick =  left < x && right > x;
        if (isPwdClick) {
            isPwdVisibleDefault =!isPwdVisibleDefault;

            // HideReturnsTransformationMethod shows the characters, and
            // PasswordTransformationMethod masks them again.
            if (isPwdVisibleDefault)
                setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            else {
                setTransformationMethod(PasswordTransformationMethod.getInstance());

            }




        }
    }

    //处理清空的点击事件
    private void handlerClearTouchEvent(){
        // When the eye is shown, the clear slot sits to its left. With width 400 this gives left
        // 314 and right 342.
        int left = getWidth()-getClearRightInterval()-showIconSize;
        int right = getWidth()-getClearRightInterval();
        Log.i(TAG, "left:" + left + "  right:" + right  );
        //是否点击了清空图标
        boolean isClearClick = (left < x && right > x) ;
        Log.i(TAG, "是否点中图标:" + isClearClick);

        // Requiring isVisibleClear makes a tap on the empty slot do nothing. setText("") re-enters
        // onTextChanged, which hides the icon.
        if (isClearClick&&isVisibleClear&&isClickable()){
            Log.i(TAG, "清空输入框");
            setText("");
        }
    }

    //获取清空按钮   距离测试边的全部  距离
    private int getClearRightInterval(){
        int right =0;



        if (isShowPwdIcon)
            right = clearPaddingRight+showIconSize+paddintRight;
        else
            right = clearPaddingRight+paddintRight;
        return right;
    }

    private void startVisibleAnimator(){
          //如果有动画正在进行      先停止掉它，显示隐藏也是通过执行动画
        endAnimator();
        visibleAnimator.start();

        invalidate();
    }

    private void startGoneAnimator(){
        endAnimator();
        goneAnimator.start();
        invalidate();
    }

    private void endAnimator(){
        if (visibleAnimator!=null&&visibleAnimator.isRunning())
            visibleAnimator.end();
        if (goneAnimator!=null&&goneAnimator.isRunning())
            goneAnimator.end();
    }


    private int dp2px(float dpVal){
        // Adding 0.5 before truncation rounds to the nearest pixel: 14 dp at density 2 gives 28.5,
        // which becomes 28.
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float dp2px(float dpVal,boolean isJustDi){
        return dpVal * getResources().getDisplayMetrics().density + 0.5f;
    }

    private Animation shakeAnimation(int CycleTimes) {
        // Moves the view from 0 to 10 px horizontally. CycleInterpolator repeats the
        // back-and-forth CycleTimes times within 500 ms.
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(CycleTimes));
        translateAnimation.setDuration(500);
        return translateAnimation;
    }

    public void setCursor(int cursor) {
        this.cursor = cursor;
        // Applies at once through the same reflective write that init uses.
        initCursor();
    }

    public void setAnimatorTime(int time) {
        // Negative durations are ignored and zero is accepted. Both animators are rebuilt even
        // when the clear icon is disabled.
        if (time<0)
            return;
        this.animatorTime = time;
        createAnimator();
    }


     public void startShakeAnimation() {
        // Built only on the first call and reused on later ones.
        if (getAnimation() == null) {
            this.setAnimation(shakeAnimation(4));
        }
        startAnimation(getAnimation());
    }

}
