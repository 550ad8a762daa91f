/*
 * Declares an empty class with no members or behaviour.
 */
package com.drasanex.drasanex_fluid.matter.discover

class DiscoverCommissionableNodeManager
