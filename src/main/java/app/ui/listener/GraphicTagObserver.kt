/*
 * Observer that binds each new GraphicItemBean to the activity's binding and picks the community
 * tag that is bound next to it.
 */
package app.ui.listener

import androidx.lifecycle.Observer
import com.xiaomi.evrifen.bean.CommunityTagBean
import com.xiaomi.evrifen.bean.GraphicItemBean
import com.xiaomi.evrifen.view.activity.GraphicImmerseActivity

class GraphicTagObserver<T>(val mActivity: GraphicImmerseActivity) :
    Observer<GraphicItemBean> {
    override fun onChanged(graphicItemBean: GraphicItemBean) {
        val binding = mActivity.binding
        binding.setGraphicItem(graphicItemBean)
        var communityInfo: CommunityTagBean? = null
        // Picks the first tag whose tagLevel is 0x2; for levels [1, 2, 2] that is index 1. A null
        // or empty list, or no match, binds null, which clears any earlier tag.
        if (graphicItemBean.tagInfos != null && !graphicItemBean.tagInfos.isEmpty()) {
            var i = 0
            val len = graphicItemBean.tagInfos.size
            while (i < len) {
                if (graphicItemBean.tagInfos.get(i).tagLevel == 0x2) {
                    communityInfo = graphicItemBean.tagInfos.get(i)
                    break
                }
                i++
            }
        }
        binding.setCommunityTag(communityInfo)
    }
}
