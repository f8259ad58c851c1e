package com.fenritor.app.library.core.api

/**
 * Service of key "dict"; the dictionary calls themselves go through MemberService.getByTypeKey.
 */
interface DictService : FenritorService
