/*
 * Lists the FoodEntity records read from an asset JSON file, whose asset path arrives as the TYPE
 * extra. Tapping a row opens FoodDetailActivity for that record. initView parses the asset into
 * typeList and builds a BindViewAdapterConfig whose onBindView lambda fills each row. It then
 * creates a BaseRvAdapter whose bindView forwards to that lambda. Last, it attaches the adapter,
 * loads typeList into it, and observes obDataList to choose the layout manager. If the extra is
 * missing, the activity finishes before typeList is read.
 */
package com.evraria.module_main.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ResourceUtils
import com.evraria.lib_base.model.BaseRvAdapter
import com.evraria.lib_base.model.BaseViewModel
import com.evraria.lib_base.model.BaseViewModelActivity
import com.evraria.lib_base.model.BindViewAdapterConfig
import com.evraria.lib_base.utils.glide
import com.evraria.module_main.databinding.ActivityFoodTypeListBinding
import com.evraria.module_main.databinding.ItemFoodElementBinding
import com.evraria.module_main.entity.FoodEntity
import com.evraria.module_main.entity.getBgRes

class FoodTypeListActivity : BaseViewModelActivity<ActivityFoodTypeListBinding, BaseViewModel>() {
    companion object {
        private const val TYPE = "_type"
        fun start(context: Context?, type: String) {
            context?.startActivity(
                Intent(context, FoodTypeListActivity::class.java).putExtra(TYPE, type)
            )
        }
    }

    private lateinit var typeList: MutableList<FoodEntity>

    override fun createViewBinding() = ActivityFoodTypeListBinding.inflate(layoutInflater)

    override fun createViewModel() = BaseViewModel()

    override fun initView() {
        // The extra string is passed unchanged to readAssets2String as the asset path.
        getString(TYPE)?.let {
            val json = ResourceUtils.readAssets2String(it)
            // The JSON must be an array of FoodEntity objects, since getListType builds a List
            // type for Gson to parse into.
            typeList = GsonUtils.fromJson(json, GsonUtils.getListType(FoodEntity::class.java))
        } ?: run {
            finish()
            return
        }

        val rvList = binding.rvList
        val adapterConfig = BindViewAdapterConfig<ItemFoodElementBinding, FoodEntity>()
        adapterConfig.onBindView { adapterBinding, itemData, _, _ ->
            adapterBinding.tvName.text = itemData.name
            // Indices 0 to 3 follow the same order as the detail screen: pregnant, yue, lactation,
            // infant. A record with fewer than four items throws while its row binds.
            adapterBinding.tvPregnant.setBackgroundResource(itemData.list[0].type.getBgRes())
            adapterBinding.tvYue.setBackgroundResource(itemData.list[1].type.getBgRes())
            adapterBinding.tvLactation.setBackgroundResource(itemData.list[2].type.getBgRes())
            adapterBinding.tvInfant.setBackgroundResource(itemData.list[3].type.getBgRes())
            adapterBinding.sivPic.glide("file:///android_asset/image/${itemData.img}.jpeg")
            // The bound record itself is handed to the detail screen, which reads it back from the
            // Intent.
            adapterBinding.root.setOnClickListener {
                FoodDetailActivity.start(this@FoodTypeListActivity, itemData)
            }
        }
        val adapter = object : BaseRvAdapter<FoodEntity, ItemFoodElementBinding>() {
            override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup): ItemFoodElementBinding {
                // Item binding is inflated through its generated static inflate(LayoutInflater, ViewGroup, boolean)
                return ItemFoodElementBinding.inflate(LayoutInflater.from(context), parent, false)
            }

            override fun bindView(binding: ItemFoodElementBinding, entity: FoodEntity, position: Int) {
                // sSelectPosition is passed as the fourth argument, but the onBindView lambda
                // above ignores both the position and this value.
                adapterConfig.bindView.invoke(binding, entity, position, sSelectPosition)
            }
        }
        rvList.adapter = adapter
        adapter.refreshData(typeList)
        adapter.obDataList.observe(this) {
            // A false emission always gives a plain LinearLayoutManager. Any other value uses the
            // config's layoutManager, falling back to linear when that is null.
            rvList.layoutManager = if (it == false) {
                LinearLayoutManager(rvList.context)
            } else {
                adapterConfig.layoutManager ?: LinearLayoutManager(rvList.context)
            }
        }
    }
}
