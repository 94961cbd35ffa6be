/*
 * Provides one shared thread pool, created on first access inside a synchronized block and sized
 * at twice the processor count plus one, but never below ten. The pool in turn waits until its
 * first execute call to build its ThreadPoolExecutor, whose core and maximum sizes are equal and
 * whose queue is unbounded. cancel can only take out tasks that are still waiting in that queue.
 */
package com.dortevel.commonsdk.util

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadManager {

    private var mThreadPool: ThreadPool? = null

    // 返回一个线程池，第一次调用时创建并保存下来
    val instance: ThreadPool
        get() {
            if (mThreadPool == null) {
                synchronized(ThreadManager::class.java) {
                    if (mThreadPool == null) {
                        // 返回Java虚拟机可用的处理器数量
                        val processors = Runtime.getRuntime().availableProcessors()
                        // For example, 4 processors give 9, which the next check raises to 10,
                        // while 8 processors give 17.
                        var poolSize = processors * 2 + 1
                        if(poolSize < 10){
                            poolSize = 10
                        }
                        // Core and maximum sizes are equal and the keep-alive time is 1 second.
                        mThreadPool = ThreadPool(poolSize, poolSize, 1)
                    }
                }
            }
            return mThreadPool!!
        }

    /**
     * 1、corePoolSize   核心线程数
     * 2、maximumPoolSize   最大线程数
     * 3、keepAliveTime      空闲线程存活时间
     * 4、TimeUnit.SECONDS       时间单位
     * 5、LinkedBlockingQueue      缓冲队列
     * 6、Executors.defaultThreadFactory()    线程工厂
     * 7、ThreadPoolExecutor.AbortPolicy()     任务被拒绝时抛出异常
     */
    class ThreadPool(private val corePoolSize: Int,
                     private val maximumPoolSize: Int,
                     private val keepAliveTime: Long) {

        // 首次执行任务时才创建
        private var executor: ThreadPoolExecutor? = null



        /**
         * Synchronized so that concurrent first calls build only one executor.
         */
        @Synchronized
        fun execute(r: Runnable) {
            if (executor == null) {
                executor = ThreadPoolExecutor(
                        corePoolSize,
                        maximumPoolSize,
                        keepAliveTime,
                        TimeUnit.SECONDS,
                        LinkedBlockingQueue(),
                        Executors.defaultThreadFactory(),
                        ThreadPoolExecutor.AbortPolicy());
            }
            // 执行具体的任务
            executor!!.execute(r)
        }


        /**
         * Does nothing before the first execute, and a task that has already started keeps running
         * because only the queue is touched.
         */
        fun cancel(r: Runnable) {
            if (executor != null) {
                executor!!.getQueue().remove(r)
            }
        }
    }


}
