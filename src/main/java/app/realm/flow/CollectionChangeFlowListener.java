/*
 * Acts as a Realm change callback that feeds a coroutine producer: each notification is wrapped,
 * together with its OrderedCollectionChangeSet, in a CollectionChange and sent to the producer.
 */
package app.realm.flow;

import app.coroutines.ChannelStateKt;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.rx.CollectionChange;
import io.realm.x0_2;

import kotlinx.coroutines.channels.ProducerScope;

/**
 * Forwards each change of the collection to the channel while the channel is still active.
 */
public final class CollectionChangeFlowListener implements OrderedRealmCollectionChangeListener<x0_2> {

    public final ProducerScope<CollectionChange<x0_2>> scope;
    public final FlowOptions options;

    public CollectionChangeFlowListener(ProducerScope<CollectionChange<x0_2>> scope, FlowOptions options) {
        this.scope = scope;
        this.options = options;
    }

    @Override
    public void onChange(x0_2 collection, OrderedCollectionChangeSet changeSet) {
        if(ChannelStateKt.isActive(scope)) {
            // offer sends without suspending, and its result is not checked. When
            // returnFrozenObjects is set, the result of freeze() is sent in place of the live
            // collection.
            scope.offer(new CollectionChange<>(
                    options.returnFrozenObjects ? collection.freeze() : collection,
                    changeSet
            ));
        }
    }
}
