/*
 * Fills the home screen's two lists once, in initView: a four-column grid of food types and a
 * vertical list of recipe videos. The grid's adapter is built in place and turns each type's icon
 * resource name into the asset path that the list screen opens. The video list uses
 * CaipuA02Adapter over all groups of moreVideosList joined into one list.
 */
package com.evraria.module_main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.setOnFastClickListener
import com.evraria.module_main.activity.FoodTypeListActivity
import com.evraria.module_main.adapter.CaipuA02Adapter
import com.evraria.module_main.databinding.ActivityMainBinding
import com.evraria.module_main.databinding.ItemFoodTypeBinding
import com.evraria.module_main.entity.FoodType
import com.evraria.module_main.entity.foodTypeList
import com.evraria.module_video.videoData.moreVideosList

/**
 * The launcher: the twelve food types, each opening the foods of its asset file, and the recipe
 * videos, each opening the player.
 */
class MainActivity : BaseViewModelActivity<ActivityMainBinding, BaseViewModel>() {

    override fun createViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    override fun createViewModel() = BaseViewModel()

    override fun initView() {
        val typeAdapter = object : BaseRvAdapter<FoodType, ItemFoodTypeBinding>() {
            override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup) =
                ItemFoodTypeBinding.inflate(from, parent, false)

            override fun bindView(binding: ItemFoodTypeBinding, entity: FoodType, position: Int) {
                binding.ivPic.setImageResource(entity.resId)
                binding.tvText.text = entity.type
                // A type's foods are in the asset named after its icon: icon_food_grain, food/grain.json.
                val asset = context.resources.getResourceEntryName(entity.resId).removePrefix("icon_food_")
                // The adapter's context here was set when the row was created, which always comes
                // before binding; the listener drops a second tap within 500 ms, so a double tap
                // opens one list screen, not two.
                binding.root.setOnFastClickListener {
                    FoodTypeListActivity.start(context, "food/$asset.json")
                }
            }
        }
        // A span count of 4 places the types four to a row.
        binding.rvFoodType.layoutManager = GridLayoutManager(this, 4)
        binding.rvFoodType.adapter = typeAdapter
        // refreshData clears the adapter's list before adding, so the grid shows exactly
        // foodTypeList's entries in their order.
        typeAdapter.refreshData(foodTypeList)

        val videoAdapter = CaipuA02Adapter()
        binding.rvVideo.layoutManager = LinearLayoutManager(this)
        binding.rvVideo.adapter = videoAdapter
        // flatten keeps the groups in order, so each group's videos follow the previous group's.
        videoAdapter.refreshData(moreVideosList.flatten())
    }
}
