/*
 * Draws a square circular gauge. It has 31 tick marks spread over a 270° sweep, a thick ring arc
 * whose filled length follows the current temperature, and a small pointer at the set temperature.
 * updateTemp converts both inputs into degrees of sweep and requests a redraw. onSizeChanged
 * derives the radii from the smaller side. onDraw paints the ticks, then the ring, then the
 * pointer, each with its own canvas save/restore around a move to the center.
 */
package com.renrario.probe.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.min

class KTempView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    //控件宽度
    private var mWidth = 0

    //控件高度
    private var mHeight = 0

    //滚动盘刻度的高度
    private val mScaleHeight = dp2px(10F)

    //表盘半径
    private var mTemDialRadius = 0

    //湿度圆环内圆半径
    private var mHumInSideRadius = 0

    /**
     * Total sweep in degrees. mTemperature and mSettingTemperature are stored directly as degrees
     * within this range.
     */
    private val drawScaleAllAngle: Float = 270f

    /**
     * The dial has 30 intervals, so the loop 0..30 draws 31 ticks, 270/30 = 9° apart.
     */
    private val drawScaleLineNum: Int = 30


    //最大温度
    private val mMaxTemp = 270

    //最小温度
    private var mMinTemp = 0

    //设置温度
    private var mSettingTemperature = 0

    //当前温度
    private var mTemperature = 0

    //每个刻度之间的角度
    private val mLineOfAngle = drawScaleAllAngle / drawScaleLineNum

    //每个刻度代表的温度
    private val mLineOfTemp = (mMaxTemp - mMinTemp) / drawScaleLineNum

    //尺子的自身刻度颜色
    private val mDialBackGroundColor = "#666666"

    //已划过的刻度颜色
    private val mDialForegroundColor = "#FFBBDF"

    //湿度环的背景色
    private val mHumCriBackground = "#E3DFF4"

    //湿度环的前景色
    private var mHumCriForeground = "#ee8dc3"

    //湿度环的红色
    private val mHumCriRED = "#E60012"

    //湿度环的绿色
    private val mHumCriGreen = "#4faf62"

    private val mDialPaint = Paint()

    private lateinit var mHumCirclePaint: Paint

    private lateinit var mPingPaint: Paint

    init {
        mDialPaint.isAntiAlias = true
        mDialPaint.color = Color.parseColor(mDialBackGroundColor)
        mDialPaint.strokeWidth = dp2px(2f).toFloat()
        mDialPaint.style = Paint.Style.STROKE

        mHumCirclePaint = Paint()
        mHumCirclePaint.isAntiAlias = true
        mHumCirclePaint.color = Color.parseColor(mHumCriBackground)
        mHumCirclePaint.style = Paint.Style.STROKE
        mHumCirclePaint.strokeWidth = 30f

        mPingPaint = Paint()
        mPingPaint.isAntiAlias = true
        mPingPaint.color = Color.parseColor("#FF591E")
        mPingPaint.strokeWidth = dp2px(2f).toFloat()
        mPingPaint.style = Paint.Style.FILL
    }

    /**
     * The height spec is ignored and the height is set to the width. A width of 1080 gives a
     * 1080×1080 view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        setMeasuredDimension(width, width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mHeight = min(h, w)
        mWidth = min(h, w)
        // The dial radius is 40% of the smaller side, and the ring sits 15 dp further in. For a
        // 1000 px side at density 2, that gives 400 and 370 px.
        mTemDialRadius = (min(h, w) * 0.4f).toInt()
        mHumInSideRadius = mTemDialRadius - dp2px(15F)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTempDial(canvas)
        drawHumArc(canvas)
        drawPing(canvas)
    }

    private fun drawTempDial(canvas: Canvas) {
        canvas.save()
        // The origin moves to the center, and -135° turns "up" toward the lower left. Each tick is
        // drawn straight up from the dial radius, then the canvas turns 9°, so the ticks run from
        // -135° to +135°.
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
        //旋转到-135度
        canvas.rotate(-135f)
        for (i in 0..drawScaleLineNum) {
            // The color is reset to the foreground color on every tick, so all ticks share one
            // color.
            mDialPaint.color = Color.parseColor(mDialForegroundColor)
            canvas.drawLine(
                0f,
                -mTemDialRadius.toFloat(),
                0f,
                -mTemDialRadius - mScaleHeight.toFloat(),
                mDialPaint
            )
            //旋转canvas画布角度
            canvas.rotate(mLineOfAngle)
        }
        canvas.restore()
    }

    private fun drawHumArc(canvas: Canvas) {
        canvas.save()
        canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
        //计算对应的角度
        canvas.rotate(135f)
        mHumCirclePaint.color = Color.parseColor(mHumCriBackground)
        val oval = RectF(
            -mHumInSideRadius.toFloat(),
            -mHumInSideRadius.toFloat(),
            mHumInSideRadius.toFloat(),
            mHumInSideRadius.toFloat()
        )
        // The full 270° track is drawn first, then the temperature sweep over it. A temperature of
        // 50 becomes 135°, which fills half the track. The 30 px stroke is centered on the inner
        // radius.
        canvas.drawArc(oval, 0f, drawScaleAllAngle, false, mHumCirclePaint)
        mHumCirclePaint.color = Color.parseColor(mHumCriForeground)
        canvas.drawArc(oval, 0f, mTemperature.toFloat(), false, mHumCirclePaint)
        canvas.restore()
    }


    private fun drawPing(canvas: Canvas) {
        // The pointer is hidden when the set value is 0 or less after conversion. For example,
        // setTemp 0.3 becomes 0.81, which truncates to 0.
        if (mSettingTemperature > 0) {
            canvas.save()
            //平移坐标原点到画布中央
            canvas.translate((width / 2).toFloat(), (height / 2).toFloat())
            //移动到起始刻度
            canvas.rotate(-135f)
            //旋转到设置温度对应的角度
            canvas.rotate(mSettingTemperature.toFloat())
            //画设置温度指针
            val path = Path()
            // A small kite measured inward from the ring radius. Its tip is 12 px inside, its
            // sides are 5 px either side at 37 px, and its base is at 42 px. The tip therefore
            // sits within the 30 px ring stroke.
            path.moveTo(0F, -mHumInSideRadius.toFloat() + 12)
            path.lineTo(-5F, -mHumInSideRadius.toFloat() + 17F + 20)
            path.lineTo(0F, -mHumInSideRadius.toFloat() + 17F + 25)
            path.lineTo(5F, -mHumInSideRadius.toFloat() + 17F + 20)
            path.close()
            canvas.drawPath(path, mPingPaint)
            canvas.restore()
        }
    }

    /**
     * The pixel value is truncated toward zero, not rounded.
     */
    private fun dp2px(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
    }

    private fun sp2px(sp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
        ).toInt()
    }

    /**
     * Converts values at 2.7° per unit, so 100 maps to the full 270°, and only values above 100
     * are capped at 270. For example, 37.5 × 2.7 = 101.25, which truncates to 101°.
     */
    fun updateTemp(temp: Float, setTemp: Float) {
        mTemperature = if (temp > 100) 270 else (temp * 2.7).toInt()
        mSettingTemperature = if (setTemp > 100) 270 else (setTemp * 2.7).toInt()
        // Requests a redraw so onDraw repaints with the new angles.
        invalidate()
    }

}
