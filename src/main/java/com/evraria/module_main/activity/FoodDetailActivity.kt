/*
 * Shows the detail screen for one FoodEntity, which start() puts into the Intent under ENTITY and
 * initView reads back with getSerializable. If the extra is missing, the activity finishes before
 * touching any view. Otherwise it fills the title, loads the asset image named by img, and fills
 * four rows, type label plus content, from the first four entries of the entity's list.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityFoodDetailBinding
import com.evraria.module_main.entity.FoodEntity
import com.evraria.module_main.entity.FoodItem
import com.evraria.module_main.entity.getBgRes

class FoodDetailActivity : BaseViewModelActivity<ActivityFoodDetailBinding, BaseViewModel>() {
    companion object {
        private const val ENTITY = "_entity"

        fun start(context: Context?, foodEntity: FoodEntity) {
            context?.startActivity(
                Intent(context, FoodDetailActivity::class.java).putExtra(ENTITY, foodEntity)
            )
        }
    }

    private lateinit var entity: FoodEntity

    override fun createViewBinding() = ActivityFoodDetailBinding.inflate(layoutInflater)

    override fun createViewModel() = BaseViewModel()

    override fun initView() {
        getSerializable<FoodEntity>(ENTITY)?.let {
            entity = it
        } ?: run { finish(); return }
        binding.apply {
            titleBar.setTitle(entity.name)
            ivImg.glide("file:///android_asset/image/${entity.img}.jpeg")
            // Indices 0 to 3 map to fixed rows, so list must hold at least four items, or an
            // IndexOutOfBoundsException is thrown.
            entity.list.let {
                setData(tvPregnantType, tvPregnantContent, it[0])
                setData(tvYueType, tvYueContent, it[1])
                setData(tvLactationType, tvLactationContent, it[2])
                setData(tvInfantType, tvInfantContent, it[3])
            }
        }
    }

    private fun setData(tv1: TextView, tv2: TextView, foodItem: FoodItem) {
        // The label's background comes from the item's type through getBgRes, while msg and
        // content go to the two views as plain text.
        tv1.setBackgroundResource(foodItem.type.getBgRes())
        tv1.text = foodItem.msg
        tv2.text = foodItem.content
    }
}
