/*
 * Callers get the single registry from obtain(), the constructor being private, and ask getService
 * for a key; getService looks the key up in its map under a lock and builds a missing entry
 * through create.
 */
package com.fenritor.app.library.core.api

import com.fenritor.app.library.core.api.impl.FeeCloudServiceImpl
import com.fenritor.app.library.core.api.impl.MemberServiceImpl
import com.fenritor.app.library.core.api.impl.SsYunServiceImpl
import com.fenritor.app.library.core.api.impl.UCServiceImpl
import com.fenritor.app.library.core.api.impl.WorkOrderServiceImpl
import com.fenritor.app.library.core.api.impl.YiGeServiceImpl

/**
 * Registry of the services by key: "uc", "member", "work-order", "ss", "fee_cloud", "yi_ge",
 * "dict". Each service is created on its first request and then shared.
 */
class ServiceManager private constructor() {

    private val services = HashMap<String, FenritorService>()

    @Suppress("UNCHECKED_CAST")
    fun <T> getService(name: String): T {
        // Locking the map makes check-and-insert atomic, so two threads asking for the same key
        // never build two instances.
        synchronized(services) {
            var service = services[name]
            if (service == null) {
                service = create(name)
                services[name] = service
            }
            // The cast is unchecked: asking for a type that does not fit the key fails with
            // ClassCastException at the caller, not here.
            return service as T
        }
    }

    private fun create(name: String): FenritorService {
        return when (name) {
            "uc" -> UCServiceImpl()
            "member" -> MemberServiceImpl()
            "work-order" -> WorkOrderServiceImpl()
            "ss" -> SsYunServiceImpl()
            "fee_cloud" -> FeeCloudServiceImpl()
            "yi_ge" -> YiGeServiceImpl()
            "dict" -> object : DictService {}
            else -> throw IllegalArgumentException("no service $name")
        }
    }

    companion object {
        private val manager: ServiceManager by lazy { ServiceManager() }

        fun obtain(): ServiceManager {
            return manager
        }
    }
}
