// Stand-ins (stubs/) for the servers the app talks to, in one program on this machine. The test JVM
// reaches them by name through stubs/hosts; the app's code is not changed for them.
//  - app-database.example:443  the Firebase Realtime Database (npm firebase-server) over wss, seeded
//    from seed.json (/api, /duyurular), with the database's REST API (/path.json) beside it
//  - www.payment-check.example:443  the purchase check (POST /satis/onay2.php productId, token)
//  - www.appserver.example:80 and :443  the backend: profile lookup and post lookup for the accounts
//    in hesaplar.json, and their pictures
//  - timeapi.example:80  the time API (GET /deneme.php)
//  - panel.example:80  the order panel that seed.json's *_url2 name (POST key, action, service, link, quantity)
// Usage: node server.js DIR, where DIR holds cert.pem and key.pem (the build makes them).
'use strict';
const fs = require('fs');
const http = require('http');
const https = require('https');
const path = require('path');
const FirebaseServer = require('firebase-server');

const dir = process.argv[2];
const oku = (ad) => fs.readFileSync(path.join(__dirname, ad));
const seed = JSON.parse(oku('seed.json'));
const hesaplar = JSON.parse(oku('hesaplar.json'));
const resim = oku('resim.png');
const RESIM = 'http://www.appserver.example/resim/';

const siparisler = [];
const odenenler = new Set();

function govde(req) {
  return new Promise((resolve) => {
    let b = '';
    req.on('data', (d) => { b += d; });
    req.on('end', () => resolve(b));
  });
}

function cevap(res, status, obj) {
  res.writeHead(status, { 'Content-Type': 'application/json' });
  res.end(obj === undefined ? '' : JSON.stringify(obj));
}

function gonderi(shortcode) {
  for (const h of Object.values(hesaplar)) {
    const g = h.gonderiler.find((x) => x.shortcode === shortcode);
    if (g) return g;
  }
  return null;
}

function backend(req, res, url) {
  const profil = url.pathname.match(/^\/([^/]+)\/testxxxxxxxxxx\.php$/);
  if (profil && profil[1] === seed.api.kelime) {
    const ad = url.searchParams.get('username');
    const h = Object.prototype.hasOwnProperty.call(hesaplar, ad) ? hesaplar[ad] : null;
    if (!h) return cevap(res, 200); // an unknown name gets an empty body
    return cevap(res, 200, { graphql: { user: {
      full_name: h.full_name,
      profile_pic_url: RESIM + encodeURIComponent(ad) + '.png',
      edge_followed_by: { count: h.takipci },
      edge_follow: { count: h.takip },
      edge_owner_to_timeline_media: {
        count: h.gonderiler.length,
        edges: h.gonderiler.map((g) => ({ node: {
          shortcode: g.shortcode,
          thumbnail_src: RESIM + g.shortcode + '.png',
          edge_liked_by: { count: g.begeni },
          is_video: g.video,
        } })),
      },
    } } });
  }
  if (url.pathname === '/oembed/') {
    const k = (url.searchParams.get('url') || '').match(/\/p\/([^/]+)\/$/);
    const g = k && gonderi(k[1]);
    return g ? cevap(res, 200, { thumbnail_url: RESIM + g.shortcode + '.png' }) : cevap(res, 404, {});
  }
  if (url.pathname.startsWith('/resim/')) {
    res.writeHead(200, { 'Content-Type': 'image/png' });
    return res.end(resim);
  }
  return cevap(res, 404, {});
}

async function panel(req, res, url) {
  if (req.method === 'GET' && url.pathname === '/orders') return cevap(res, 200, siparisler);
  if (req.method !== 'POST' || url.pathname !== '/api/v2') return cevap(res, 404, {});
  const p = new URLSearchParams(await govde(req));
  const tur = ['begeni', 'takipci', 'izlenme'].find((t) =>
    seed.api[t + '_key2'] === p.get('key') && seed.api[t + '_service2'] === p.get('service'));
  if (!tur) return cevap(res, 200, { error: 'Incorrect key or service' });
  if (p.get('action') !== 'add') return cevap(res, 200, { error: 'Incorrect action' });
  if (!/^[1-9][0-9]*$/.test(p.get('quantity') || '')) return cevap(res, 200, { error: 'Incorrect quantity' });
  if (!p.get('link')) return cevap(res, 200, { error: 'Incorrect link' });
  const siparis = { order: siparisler.length + 1, service: p.get('service'), link: p.get('link'), quantity: Number(p.get('quantity')) };
  siparisler.push(siparis);
  return cevap(res, 200, { order: siparis.order });
}

async function odemeKontrol(req, res, url) {
  if (req.method !== 'POST') return cevap(res, 404, {});
  const p = new URLSearchParams(await govde(req));
  if (url.pathname === '/satis/onay2.php') {
    return cevap(res, 200, { status: odenenler.has(p.get('token')) ? 'true' : 'false' });
  }
  if (url.pathname === '/satis/odendi') { // for tests: this token was paid for
    odenenler.add(p.get('token'));
    return cevap(res, 200, { status: 'true' });
  }
  return cevap(res, 404, {});
}

let veritabani;

// the Realtime Database's REST API: GET, PUT, PATCH and DELETE on /path.json
async function rest(req, res, url) {
  const m = url.pathname.match(/^\/(.*?)\/?\.json$/);
  if (!m) return cevap(res, 404, {});
  const ref = m[1] ? veritabani.baseRef.child(m[1]) : veritabani.baseRef;
  const veri = req.method === 'PUT' || req.method === 'PATCH' ? JSON.parse(await govde(req)) : null;
  if (req.method === 'PUT') ref.set(veri);
  else if (req.method === 'PATCH') ref.update(veri);
  else if (req.method === 'DELETE') ref.remove();
  else if (req.method !== 'GET') return cevap(res, 405, {});
  ref.once('value', (snap) => cevap(res, 200, snap.val()));
}

function yonlendir(hostlar) {
  return (req, res) => {
    const host = (req.headers.host || '').split(':')[0];
    const url = new URL(req.url, 'http://' + host);
    const isle = hostlar[host];
    Promise.resolve(isle ? isle(req, res, url) : cevap(res, 404, {})).catch((e) => {
      console.error(e);
      cevap(res, 500, { error: String(e) });
    });
  };
}

const tls = { cert: fs.readFileSync(path.join(dir, 'cert.pem')), key: fs.readFileSync(path.join(dir, 'key.pem')) };
const guvenli = https.createServer(tls, yonlendir({ 'app-database.example': rest, 'www.payment-check.example': odemeKontrol, 'www.appserver.example': backend }));
const duz = http.createServer(yonlendir({ 'www.appserver.example': backend, 'timeapi.example': (req, res) => cevap(res, 200, { milliseconds_since_epoch: Date.now() }), 'panel.example': panel }));

duz.listen(80, () => {
  guvenli.listen(443, () => {
    veritabani = new FirebaseServer({ server: guvenli }, 'app-database.example', seed);
    console.log('stubs/server: ready');
  });
});
