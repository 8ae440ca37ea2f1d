/*
 * Holds this module's fixed video data as top-level values: two mutable lists of VideosEntity, a
 * lazily built list grouping them, the watermark default that VideosEntity uses, and one shared
 * VideoViewModel instance.
 */
package com.evraria.module_video.videoData

import com.evraria.module_video.videoRoom.VideoViewModel

/**
 * Being const, this value is inlined where it is used, such as the VideosEntity default.
 */
const val watermarkPositionDefaultValue = -1
/**
 * Built once with the rest of this file's top-level properties, on first access to any non-const
 * one, so every reader gets this same instance.
 */
val videoViewModel : VideoViewModel = VideoViewModel()

/**
 * Lazy defers building until first read, after both lists below exist; it holds those same mutable
 * lists, so changes to them show through.
 */
val moreVideosList  by lazy  { listOf(caipuA0VideoList01, caipuA0VideoList02) }

/**
 * Five entries sharing one title; each leaves watermarkPosition at its default.
 */
val caipuA0VideoList01 = mutableListOf(
    VideosEntity(
        "http://i1.hdslb.com/bfs/archive/144337dcc396e0c5f4754cb93c5fd4ad7542399c.jpg",
        "菜谱合集", "200道家常菜谱做法200集",
        "BV1hS4y1A7sw"
    ),
    VideosEntity(
        "http://i1.hdslb.com/bfs/archive/86e8e6ef9198338e11bd2537264b153681662d6f.png",
        "菜谱合集", "128道家常菜菜谱做菜超清视频教程",
        "BV1Vd4y1b72n"
    ),
    VideosEntity(
        "http://i2.hdslb.com/bfs/archive/667f42d206e6e52fbbf457602da3d0d81d2a8cb5.jpg",
        "菜谱合集", "家常菜系列（菜谱合集）",
        "BV1st4y167Kx"
    ),
    VideosEntity(
        "http://i2.hdslb.com/bfs/archive/eb0b2ecc0d5223879f6da746a4749a0a0972fd1a.jpg",
        "菜谱合集", "中国名菜谱",
        "BV1F4411W7e7"
    ),
    VideosEntity(
        "http://i1.hdslb.com/bfs/archive/cf428baa94ebcad8d1a1a06a6a73cbec3d9c75fa.jpg",
        "菜谱合集", "各式菜谱教程大合集",
        "BV1ar4y1C7xR"
    ),
)
/**
 * Six entries sharing one title; the fields follow the VideosEntity order: image URL, title,
 * message, bid.
 */
val caipuA0VideoList02 = mutableListOf(
    VideosEntity(
        "http://i0.hdslb.com/bfs/archive/b0ca31cdd150a637de8c53892ce0dfcb809634a4.jpg",
        "热门菜谱", "我妈做了二十年的配方，巨巨巨好吃下饭，元旦家里来客必备~   ",
        "BV1Ge411z7Qa"
    ),
    VideosEntity(
        "http://i1.hdslb.com/bfs/archive/43c5e3558f9bc0b8c70fc348e4f33dd449508301.jpg",
        "热门菜谱", "饭店大厨都不告诉你的6道家常菜做法 #美食教程 #菜谱 #家常菜教程",
        "BV1YH4y1u7qn"
    ),
    VideosEntity(
        "http://i2.hdslb.com/bfs/archive/48a33660acad3c3b28f3525d46cbfde418c3bc96.jpg",
        "热门菜谱", "我家每周至少做一次的菜！！技巧、干货满满！！",
        "BV1me4y1J7gx"
    ),
    VideosEntity(
        "http://i0.hdslb.com/bfs/archive/9822f5c48f18fa55920adac6fa2de91f728fbc37.jpg",
        "热门菜谱", "不愧是一亿播放量的菜谱，嘎嘎好吃！",
        "BV1Up4y1J7vr"
    ),
    VideosEntity(
        "http://i0.hdslb.com/bfs/archive/468f98b7cd71322d43df6f1fc6bbe173ebbe479b.jpg",
        "热门菜谱", "番茄鸡蛋豆腐煲｜豆腐的神仙菜谱，开胃又营养，赶紧安排起来吧～！",
        "BV1GN411o7rc"
    ),
    VideosEntity(
        "http://i0.hdslb.com/bfs/archive/2de1fb39fc2de125b81d7a2627e8b96766eacd97.jpg",
        "热门菜谱", "巨好吃的红烧肉教程来啦！新手不败菜谱，好吃到停不下来~",
        "BV1MJ411t7pT"
    )

    )
