/*
 * Relays each list change into a coroutine producer. When ChannelStateKt.isActive(scope) holds,
 * the list is paired with its change set in a CollectionChange and offered; if
 * options.returnFrozenObjects is set, the list's freeze() result is sent instead. Otherwise the
 * notification is ignored.
 */
package app.realm.flow;

import app.coroutines.ChannelStateKt;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.rx.CollectionChange;
import io.realm.x0_2;

import kotlinx.coroutines.channels.ProducerScope;

public final class ListChangeFlowListener implements OrderedRealmCollectionChangeListener<x0_2> {

    public final ProducerScope<CollectionChange<x0_2>> scope;
    public final FlowOptions options;

    public ListChangeFlowListener(ProducerScope<CollectionChange<x0_2>> scope, FlowOptions options) {
        this.scope = scope;
        this.options = options;
    }

    @Override
    public void onChange(x0_2 list, OrderedCollectionChangeSet changeSet) {
        if(ChannelStateKt.isActive(scope)) {
            scope.offer(new CollectionChange<>(
                    options.returnFrozenObjects ? list.freeze() : list,
                    changeSet
            ));
        }
    }
}
