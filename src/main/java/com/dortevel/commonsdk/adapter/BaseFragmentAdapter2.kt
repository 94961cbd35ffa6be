package com.dortevel.commonsdk.adapter

/** The same pager adapter as BaseFragmentAdapter, under the name BuyRecordActivity uses. */
typealias BaseFragmentAdapter2 = BaseFragmentAdapter
