/*
 * Fetches menu data; the headers go between the URL and menuId arguments.
 */
package app.repository

suspend fun MenuRepository.getMenuData(url: String, menuId: String) =
    apiInterface.getMenuData(url, buildHeaders(), menuId)
