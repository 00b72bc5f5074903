/*
 * Converts an HTML string into a Spanned and downloads every embedded image while doing so.
 * toSpanned passes the markup to Html.fromHtml with one shared image getter. The parser calls that
 * getter for each img tag. The getter opens the src address, decodes the bytes into a Drawable and
 * sizes it to half the screen width. When fetching or decoding fails, that image becomes null and
 * no exception reaches the caller of toSpanned.
 */
package com.drareren.ueesu.co.util

import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spanned
import com.drareren.ueesu.co.App
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import java.io.InputStream
import java.net.URL

/**
 * Besides the HTML helper, the object keeps private tables. Each function row holds three strings:
 * the name used in an expression, a short Chinese title and a longer Chinese description.
 * Special-constant rows pair a symbol with a title only.
 */
object CalcHelpHtml {

    /**
     * 1
     * 常量
     */
    private val dicConst = listOf(
            "AC", "(", ")", "÷",
            "7", "8", "9", "×",
            "4", "5", "6", "-",
            "1", "2", "3", "+",
            "0", "·", "%", "=",
            "A", "B", "C", ",",
            "D", "E", "F", "i",
            "⑵", "⑶", "⑷", "√",
            "⑸", "⑹", "⑺", "^",
            "⑻", "⑼", "⑽", "!",
            "⑾", "⑿", "⒀", "°",
            "⒁", "⒂", "⒃", "∞")

    /**
     * 2
     * 函数
     */
    private val dicFunc = listOf(
            arrayOf("sqrt", "平方根", "sqrt函数返回输入参数的平方根，需要1个参数"),
            arrayOf("cbrt", "立方根", "cbrt函数返回输入参数的立方根，需要1个参数"),
            arrayOf("root", "开方", "root函数返回输入参数的根，需要2个参数，第1个参数为所开方的数，第2个是开方的次数"),
            arrayOf("rand", "随机复数", "rand函数返回一个随机复数，不需要参数，但也可以输入一个使其缩放的参数"),
            arrayOf("randInt", "随机整数", "randInt函数返回一个输入参数指定范围的随机整数，需要2个参数以指定随机整数的范围"),
            arrayOf("abs", "绝对值", "abs函数返回输入参数的绝对值，但不支持复数，建议使用norm函数，需要1个参数"),
            arrayOf("lg", "常用对数", "lg函数返回输入参数以10为底输入参数的对数，需要1个参数"),
            arrayOf("ln", "自然对数", "ln函数返回输入参数以自然底数为底输入参数的对数，需要1个参数"),
            arrayOf("log", "对数", "log函数返回输入参数的对数，需要2个参数，第1个参数为底数，第2个参数为真数"),
            arrayOf("min", "最小", "min函数返回两个输入参数中最小的参数，需要2个参数"),
            arrayOf("max", "最大", "max函数返回两个输入参数中最大的参数，需要2个参数"),
            arrayOf("fact", "阶乘", "fact函数返回输入参数的阶乘，支持大数运算，需要1个参数"),
            arrayOf("sin", "正弦", "sin函数返回输入参数的正弦，需要1个参数"),
            arrayOf("cos", "余弦", "cos函数返回输入参数的余弦，需要1个参数"),
            arrayOf("tan", "正切", "tan函数返回输入参数的正切，需要1个参数"),
            arrayOf("asin", "反正弦", "asin函数返回输入参数的反正弦，需要1个参数"),
            arrayOf("acos", "反余弦", "acos函数返回输入参数的反余弦，需要1个参数"),
            arrayOf("atan", "反正切", "atan函数返回输入参数的反正切，需要1个参数"),
            arrayOf("re", "实部", "re函数返回输入参数的实部，需要1个参数"),
            arrayOf("im", "虚部", "im函数返回输入参数的虚部，需要1个参数"),
            arrayOf("arg", "辐角", "arg函数返回输入参数的辐角，需要1个参数"),
            arrayOf("norm", "模长", "norm函数返回输入参数的模长，需要1个参数"),
            arrayOf("reg", "寄存", "reg函数返回输入参数自身，用于暂时的存储一个值，需要的时候使用reg即可返回寄存的值，需要1个参数"),
            arrayOf("conj", "共轭复数", "conj函数返回输入参数的共轭，需要1个参数"),
            arrayOf("diff", "导函数", "diff函数返回输入参数导函数的值，至少需要2个参数，第1个参数为携带变量x的函数，第2个参数为x的值，如果你需要设置求导方向，你也可以将其输入为第3个参数"),
            arrayOf("sum", "累加求和", "sum函数返回输入参数累加求和的值，需要3个参数，第1个参数为携带变量x的函数，第2个参数为累加的开始值，第3个参数为累加的结束值"),
            arrayOf("lim", "极限", "lim函数返回给定函数在某一点或无穷处的极限，至少需要2个参数，你也可以输入3个参数，第1个参数为携带变量x的函数，第2个参数为变量x趋近的值，第3个为求极限的方向值"),
            arrayOf("eval", "求值", "eval函数返回给定函数变量x为某个值时函数的值，需要2个参数，第1个参数为携带变量x的函数，第2个参数为变量x的值"),
            arrayOf("fzero", "函数零点", "fzero函数返回给定函数值为0时变量x的值，至少需要1个参数，第1个参数为携带变量x的函数，如果计算时间太长或者计算失败，你可以尝试估算函数值为0时x的值然后输入为第2个参数作为寻找函数值为0时的初始值，这样可以增加运算速度和成功率"),
            arrayOf("integ", "定积分", "integ函数返回输入参数的定积分，需要3个参数，第1个参数为携带变量x的函数，第2个参数为积分的下限，第3个参数为积分的上限"),
            arrayOf("exp", "e底指数", "exp函数返回以自然底数为底输入参数次幂的值，需要1个参数"),
            arrayOf("gcd", "最大公约", "gcd函数返回输入的两个参数的最大公约数，需要2个参数"),
            arrayOf("lcm", "最小公倍", "lcm函数返回输入的两个参数的最小公倍数，需要2个参数"),
            arrayOf("perm", "排列", "perm函数返回输入参数的排列数量，需要2个参数，第1个参数为互异元素的数量，第2个参数为取出的数量"),
            arrayOf("comb", "组合", "comb函数返回输入参数的组合数量，需要2个参数，第1个参数为互异元素的数量，第2个参数为取出的数量"),
                    arrayOf("gamma", "伽玛函数", "gamma函数返回输入参数的欧拉第二积分，需要1个参数"),
            arrayOf("round", "四舍五入", "round函数返回输入参数四舍五入的值，至少需要1个参数，也可以输入2个参数，第1个参数为需要四舍五入的值，第2个是需要保留的小数位"),
            arrayOf("floor", "向下取整", "floor函数返回输入参数向下取整的值，需要1个参数"),
            arrayOf("ceil", "向上取整", "ceil函数返回输入参数向上取整的值，需要1个参数"),
            arrayOf("sign", "取正负号", "sign函数返回输入参数的正负性，若为正数返回1，若为0返回0，若为负数返回-1，需要1个参数"),
            arrayOf("remn", "取余", "remn函数返回输入参数的余数，需要2个参数，第1个参数为被除数，第2个参数为余数"),
            arrayOf("prime", "质数", "prime函数返回第输入参数个的质数，需要1个参数"),
            arrayOf("isPrime", "判断质数", "isPrime函数返回输入参数是否为质数，需要1个参数"),
            arrayOf("prec", "输出精度", "prec函数用于设置输出的精度，需要1个参数，当没有给参数时将输出的精度设置为默认"),
            arrayOf("base", "输出进制", "base函数用于设置输出的进制，需要1个参数，当没有给参数时将输出的进制设置为默认"))

    /**
     * 3
     * 特殊常量
     */
    private val dicSpecConst = listOf(

            arrayOf("ans", "上次运算"),
            arrayOf("reg", "寄存器"),
            arrayOf("π", "圆周率"),
            arrayOf("e", "自然底数"),
            arrayOf("F", "法拉第"),
            arrayOf("h", "普朗克"),
            arrayOf("ћ", "约化普朗克"),
            arrayOf("γ", "欧拉"),
            arrayOf("φ", "黄金分割"),
            arrayOf("c", "光速"),
            arrayOf("N", "阿伏伽德罗"),
            arrayOf("R", "理想气体"),
            arrayOf("K", "卡钦"),
            arrayOf("k", "玻尔兹曼"),
            arrayOf("G", "万有引力"),
            arrayOf("Φ", "磁通量子"),
            arrayOf("true", "真"),
            arrayOf("false", "假"),
            arrayOf("me", "电子质量"),
            arrayOf("mn", "质子质量"),
            arrayOf("mp", "中子质量")
    )

    /**
     * 4
     * 上古文字
     */
    private val dicAngientChar = listOf(
            "7", "8", "9", "D", "A",
            "4", "5", "6", "E", "B",
            "1", "2", "3", "F", "C",
            "0", "AC", "DEL"
    )

    /**
     * 将html转换为Spanned
     */
    fun toSpanned(source: String): Spanned {
        // This is the three-argument form with a null tag handler, so tags that Html does not
        // recognise get no custom handling. Images are fetched synchronously inside this call. It
        // returns only after every img tag has loaded or failed, and the calling thread waits on
        // network I/O the whole time.
        return Html.fromHtml(source, UrlImageGetter, null)
    }

    /**
     * The getter has no fields, so the one instance can serve every toSpanned call without sharing
     * per-call state.
     */
    private object UrlImageGetter : Html.ImageGetter {
        /**
         * The source is the img tag's src value. A null or malformed address makes the URL
         * constructor throw, and the catch below turns that into a null result.
         */
        override fun getDrawable(source: String?): Drawable? {

            // 从图片地址加载图片，宽度为屏幕宽度的一半并保持宽高比
            var `is`: InputStream? = null
            try {
                // openStream gives the raw bytes; URL.content on the JVM turns image/* into an
                // ImageProducer, not a stream.
                `is` = URL(source).openStream()
                // If the bytes cannot be decoded, createFromStream returns null. The !! then
                // throws, and the same catch handles that case, so a broken image and a network
                // error end the same way.
                val d = Drawable.createFromStream(`is`, "src")!!
                // The target width is half of what QMUIDisplayHelper.getScreenWidth returns for the app instance.
                val maxWidth = (QMUIDisplayHelper.getScreenWidth(App.getInstance()) / 2)
                // The height keeps the aspect ratio. With a 1080-pixel screen, maxWidth is 540,
                // and a 200×100 image gets bounds of 540×270 because 540 / 200 × 100 = 270. The
                // float conversion matters: integer division would give 540 / 200 = 2, and the
                // height would come out as 200. Small images are scaled up to the target width as
                // well as large ones scaled down.
                d.setBounds(0, 0, maxWidth, (maxWidth.toFloat() / d.intrinsicWidth * d.intrinsicHeight).toInt())

                return d
            } catch (e: Exception) {
                e.printStackTrace()
                // Returning null gives Html no drawable for this tag. The printed stack trace is
                // the only record of why the image was lost.
                return null
            } finally {
                // Closed on every path, once createFromStream has read the image from it.
                `is`?.close()
            }
        }
    }
}
